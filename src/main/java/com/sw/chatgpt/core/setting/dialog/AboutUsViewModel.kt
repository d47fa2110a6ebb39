/*
 * Asks the server for version information and publishes the answer through updateResult for
 * observers. getVersionInfo builds a request map from the channel, optional sub-channel, app id
 * and the activity's version code, then calls UpdateService inside the view model's coroutine
 * scope. On a successful reply the bean is posted and an UpdateHelper bound to the given activity
 * handles it. Any failure, whether a bad reply or an exception, posts null so observers can tell
 * that no update data arrived.
 */
package com.sw.chatgpt.core.setting.dialog

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.http.Result
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.update.UpdateBean
import com.sw.chatgpt.core.update.UpdateHelper
import com.sw.chatgpt.core.update.UpdateService
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch

class AboutUsViewModel : BaseViewModel() {

    val updateResult: MutableLiveData<UpdateBean> = MutableLiveData()

    fun getVersionInfo(activity: BaseActivity) {
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any?>()
                // The channel value is fixed, while the sub-channel key is added only when it is
                // non-empty, so otherwise the key is absent.
                map["channel"] = "oppo"
                if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(MyApplication.getAppContext()))) {
                    map["childChannel"] = ChannelHelper.getSubChannel(MyApplication.getAppContext())
                }
                map["appId"] = ConfigManager.getInstance().AD_ID
                map["version"] = AppInfoUtils.getVersionCode(activity)
                val service: UpdateService = RetrofitUtils.getService(UpdateService::class.java)
                val result: Result<UpdateBean>? = service.getVersionInfo(map)
                // Only resultCode 1 with a non-null body counts as success; a null result or any
                // other code is treated like a failure.
                if (result != null && result.resultCode == 1 && result.resultBody != null) {
                    updateResult.value = result.resultBody
                    val updateHelper = UpdateHelper(activity)
                    updateHelper.update(result.resultBody!!)
                } else {
                    updateResult.value = null
                }
            } catch (e: Exception) {
                updateResult.value = null
            }
        }
    }

}
