/*
 * Asks the server for version information and, when it reports success with a body, hands that
 * body to UpdateHelper and publishes it through updateResult. The request runs in viewModelScope,
 * so it is cancelled with the ViewModel, and any exception leaves updateResult untouched.
 */
package com.sw.chatgpt.core.update

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.http.Result
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch
import java.util.HashMap

class UpdateViewModel : ViewModel() {

    val updateResult = MutableLiveData<UpdateBean>()

    fun getVersionInfo(activity: BaseActivity) {
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any?>()
                map["channel"] = ChannelHelper.getChannel(MyApplication.getAppContext())
                // childChannel is sent only when the sub-channel is non-empty, so a null or empty
                // sub-channel leaves the key out of the request entirely.
                if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(MyApplication.getAppContext()))) {
                    map["childChannel"] = ChannelHelper.getSubChannel(MyApplication.getAppContext())
                }
                map["appId"] = ConfigManager.getInstance().AD_ID
                map["version"] = AppInfoUtils.getVersionCode(activity)
                val result = RetrofitUtils.getService(UpdateService::class.java).getVersionInfo(map)
                // The safe call covers a null response; any resultCode other than 1, or a null
                // body, ends the check with no update and no LiveData change.
                if (result?.resultCode == 1 && result.resultBody != null) {
                    val updateHelper = UpdateHelper(activity)
                    updateHelper.update(result.resultBody)
                    // Set only after UpdateHelper.update returns; assigning value directly works
                    // because viewModelScope launches on the main thread.
                    updateResult.value = result.resultBody
                }
            } catch (e: Exception) {
                // a failed update check is silently ignored
            }
        }
    }
}
