/*
 * Inserts a user chat record into the local database and copies the new id back onto the caller's
 * bean. It then publishes the bean through addUserInfoResult, or null on failure.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

suspend fun addUserChatInfo(context:Context,chatAiInfoBean: ChatAIInfoBean,viewModel: ChatViewModel){
    try {
        val aiInfoDatabase =
            AiInfoDatabase.getInstance(context)
        val chatAiInfoDao = aiInfoDatabase?.chatAiInfoDao()
        val insert = chatAiInfoDao?.insert(chatAiInfoBean)
        if(insert != null && insert > 0){
            chatAiInfoBean.id = insert
            viewModel.addUserInfoResult.value = chatAiInfoBean
        }else viewModel.addUserInfoResult.value = null
    } catch (e: Exception) {
        viewModel.addUserInfoResult.value = null
    }
}
