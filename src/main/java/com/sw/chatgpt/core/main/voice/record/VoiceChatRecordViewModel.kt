/*
 * Loads the current user's voice chat history from the app database, grouped by chat id, and
 * deletes voice records by id, publishing each outcome through LiveData. The load first queries
 * the user's voice chat ids, then queries each chat's messages and wraps them in one
 * VoiceRecordItemBean per id. Both methods run in viewModelScope, and any exception sets their
 * result to null.
 */
package com.sw.chatgpt.core.main.voice.record

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.voice.bean.VoiceRecordBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import kotlinx.coroutines.launch

class VoiceChatRecordViewModel : BaseViewModel() {
    var allVoiceChatIdListResult = MutableLiveData<VoiceRecordBean?>()
    fun getAllVoiceChatIdLis(context: Context) {
        viewModelScope.launch {
            try {
                var chatAIInfoDao = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.run {
                    getAllChatInfoForVoiceListId(5, SpUser.getUserInfo().wxId)
                }

                // A missing database or dao makes this throw, which is caught, so observers get
                // null both for an empty history and for a failed load.
                if (chatAIInfoDao!!.size>0) {

                    val voiceRecordBean=VoiceRecordBean()
                    // one item per chat id, holding that chat's messages
                    chatAIInfoDao?.forEach {
                        var chatAIInfoLis= AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.run {
                            getAllChatInfoForVoiceList(5, SpUser.getUserInfo().wxId,it)
                        }
                        var chatAIInfoListBean=VoiceRecordBean.VoiceRecordItemBean()
                        // This cast throws if the query returns null or a non-ArrayList list, and
                        // the catch then discards the whole load.
                        chatAIInfoListBean.list= chatAIInfoLis as ArrayList<ChatAIInfoBean>
                        chatAIInfoListBean.chatId=it
                        voiceRecordBean.list?.add(chatAIInfoListBean)

                    }
                    // Set only after every chat id has been read, so observers get the full
                    // history in one update.
                    allVoiceChatIdListResult.value = voiceRecordBean
                } else {
                    allVoiceChatIdListResult.value = null
                }
            } catch (e: Exception) {
                allVoiceChatIdListResult.value = null
            }
        }
    }
    val getDeleteAICreateResult = MutableLiveData<Boolean?>()
    fun getDeleteAICreate(context: Context, ids: IntArray) {
        viewModelScope.launch {
            try {
                // Deletes run one id at a time, so if one fails, the earlier deletions stay and
                // the result becomes null.
                ids.forEach {
                    AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.run {
                        deleteVoice(it)
                    }!!
                }
                // An empty ids array skips the loop and reports true straight away.
                getDeleteAICreateResult.value = true
            } catch (e: Exception) {
                getDeleteAICreateResult.value = null
            }
        }
    }

}
