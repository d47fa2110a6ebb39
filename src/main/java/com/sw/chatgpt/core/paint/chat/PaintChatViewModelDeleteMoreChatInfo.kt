/*
 * Calls the DAO's deleteMore for a chat type and reports the outcome as a Boolean on
 * deleteMoreChatInfoResult; deleteMoreChatInfoBody only forwards to it.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase

suspend fun PaintChatViewModel.deleteMoreChatInfoCoroutine(
    context: Context,
    chatType: Int
) {
    try {
        val miCurrencyAIBeanDao = AiInfoDatabase.getInstance(context)?.paintChatAiInfoDao()
        miCurrencyAIBeanDao?.deleteMore(chatType)
        // True is also posted when the database or DAO is null and nothing was deleted; only an
        // exception gives false.
        deleteMoreChatInfoResult.value = true
    } catch (exception: Exception) {
        deleteMoreChatInfoResult.value = false
    }
}

internal suspend fun deleteMoreChatInfoBody(context: Context, type: Int, model: PaintChatViewModel) =
    model.deleteMoreChatInfoCoroutine(context, type)
