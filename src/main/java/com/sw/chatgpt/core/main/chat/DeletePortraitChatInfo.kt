/*
 * Asks the DAO to delete the chat records matching the current user's wxId and the given
 * portraitId. It then reports through deletePortraitChatInfoResult: false if the delete throws,
 * true otherwise, including when the database or DAO is null.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.data.AiInfoDatabase

suspend fun deletePortraitChatInfo(context: Context,
                             portraitId: Int,chatViewModel: ChatViewModel){
    try {
        AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.deletePortraitId(SpUser.getUserInfo().wxId,portraitId)
    }catch (e : Exception){
        chatViewModel.deletePortraitChatInfoResult.value = false
        return
    }
    try {
        chatViewModel.deletePortraitChatInfoResult.value = true
    }catch (e : Exception){
        chatViewModel.deletePortraitChatInfoResult.value = false
    }
}
