/*
 * Backs the settings screen by clearing the current user's chat history and checking for an app
 * update, reporting each outcome through LiveData. Both jobs run in viewModelScope, so they are
 * cancelled with the view model, and the LiveData values are set on its main dispatcher.
 */
package com.sw.chatgpt.core.setting

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.update.UpdateBean
import com.sw.chatgpt.core.update.UpdateService
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    /**
     * Becomes true only when none of the three delete calls throws; if getInstance returns null,
     * the ?. chains skip the deletes and true is still posted.
     */
    public val deleteAllResult = MutableLiveData<Boolean>()

    public val updateResult = MutableLiveData<UpdateBean?>()

    public fun deleteAll(context: Context) {
        viewModelScope.launch {
            try {
                //清除全部聊天
                AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.deleteAll(SpUser.getUserInfo().wxId)
                // Every DAO is filtered by the same wxId. If one delete throws, the later ones are
                // skipped and the earlier deletions stay done.
                AiInfoDatabase.getInstance(context)?.assistantChatAiInfoDao()?.deleteAll(SpUser.getUserInfo().wxId)
                AiInfoDatabase.getInstance(context)?.toolChatAiInfoDao()?.deleteAll(SpUser.getUserInfo().wxId)

                deleteAllResult.value = true
            } catch (e: Exception) {
                deleteAllResult.value = false
            }
        }
    }

    public fun getVersionInfo(activity: BaseActivity) {
        viewModelScope.launch {
            try {
                //检查更新
                val versionInfoParam = HashMap<String, Any?>().apply {
                    put("channel", ChannelHelper.getChannel(MyApplication.getAppContext()))
                    // childChannel is sent only when the sub-channel is neither null nor empty;
                    // otherwise the key is left out of the map.
                    if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(MyApplication.getAppContext()))) {
                        put("childChannel", ChannelHelper.getSubChannel(MyApplication.getAppContext()))
                    }
                    put("appId", ConfigManager.getInstance().AD_ID)
                    put("version", AppInfoUtils.getVersionCode(activity))
                }
                val versionInfoRequest = RetrofitUtils.getService(UpdateService::class.java).getVersionInfo(versionInfoParam)
                // Success needs resultCode 1 and a non-null body; for example, resultCode 0 posts
                // null. Observers get the same null for a rejected request, a missing body or an
                // exception.
                if (versionInfoRequest != null && versionInfoRequest.resultCode == 1 && versionInfoRequest.resultBody != null) {
                    updateResult.value = versionInfoRequest.resultBody
                } else {
                    updateResult.value = null
                }
            } catch (e: Exception) {
                updateResult.value = null
            }
        }
    }

}
