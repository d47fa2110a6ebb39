/*
 * Saves an automatic AI chat record to the local database after a 100 ms wait, then publishes the
 * saved bean with its new id through addAiAutoInfoResult, or null on failure.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import kotlinx.coroutines.delay

suspend fun addAiAutoChatInfo(
    context: Context,
    chatAiInfoBean: ChatAIInfoBean,
    viewModel: ChatViewModel
) {
    try {
        // If the coroutine is cancelled during this wait, the CancellationException is caught
        // below and null is published.
        delay(100)
        val aiInfoDatabase =
            AiInfoDatabase.getInstance(context)
        val chatAiInfoDao = aiInfoDatabase?.chatAiInfoDao()
        val insert = chatAiInfoDao?.insert(chatAiInfoBean)
        if (insert != null && insert > 0) {
            chatAiInfoBean.id = insert
            viewModel.addAiAutoInfoResult.value = chatAiInfoBean
        } else viewModel.addAiAutoInfoResult.value = null
    } catch (e: Exception) {
        viewModel.addAiAutoInfoResult.value = null
    }
}
