/*
 * Saves an automatic user chat record locally and publishes the bean, now carrying its generated
 * id, through addUserAutoInfoResult, or null on failure.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

suspend fun addAutoUserChatInfo(
    context: Context,
    chatAiInfoBean: ChatAIInfoBean,
    viewModel: ChatViewModel
) {
    try {
        val aiInfoDatabase =
            AiInfoDatabase.getInstance(context)
        val chatAiInfoDao = aiInfoDatabase?.chatAiInfoDao()
        val insert = chatAiInfoDao?.insert(chatAiInfoBean)
        // Null covers a missing database or DAO as well as a non-positive insert result.
        if(insert != null && insert > 0){
            chatAiInfoBean.id = insert
            viewModel.addUserAutoInfoResult.value = chatAiInfoBean
        }else viewModel.addUserAutoInfoResult.value = null
    } catch (e: Exception) {
        viewModel.addUserAutoInfoResult.value = null
    }
}
