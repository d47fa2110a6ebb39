package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

suspend fun addAiChatInfo(
    context: Context,
    chatAiInfoBean: ChatAIInfoBean,
    viewModel: ChatViewModel,
    isSensitiveQuestion: Boolean
) {
    try {
        val aiInfoDatabase =
            AiInfoDatabase.getInstance(context)
        val chatAiInfoDao = aiInfoDatabase?.chatAiInfoDao()
        val insert = chatAiInfoDao?.insert(chatAiInfoBean)
        // The flag is passed through unchanged in every outcome. Only the bean becomes null, when
        // the database or DAO is missing, the insert result is not positive, or an exception is
        // thrown.
        if (insert != null && insert > 0) {
            chatAiInfoBean.id = insert
            // Saves an AI chat record locally and publishes the bean with the sensitive-question
            // flag as a Pair through addAiInfoResult.
            viewModel.addAiInfoResult.value = Pair(chatAiInfoBean, isSensitiveQuestion)
        } else viewModel.addAiInfoResult.value = Pair(null, isSensitiveQuestion)
    } catch (e: Exception) {
        viewModel.addAiInfoResult.value = Pair(null, isSensitiveQuestion)
    }
}
