/*
 * Deletes one chat record by its id and reports through deleteLastAiChatInfoResult: false when the
 * delete throws, true otherwise. If the database or DAO is null, the delete is skipped and true is
 * still reported.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

suspend fun deleteLastAiChatInfo(context: Context,
                             chatInfoBean: ChatAIInfoBean,chatViewModel: ChatViewModel){
    try {
        AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.delete(chatInfoBean.id)
    }catch (e : Exception){
        chatViewModel.deleteLastAiChatInfoResult.value = false
        return
    }
    try {
        chatViewModel.deleteLastAiChatInfoResult.value = true
    }catch (e : Exception){
        chatViewModel.deleteLastAiChatInfoResult.value = false
    }
}
