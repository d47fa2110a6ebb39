/*
 * Asks the dao to delete rows by type and posts true to deleteMoreChatInfoResult unless an
 * exception is thrown, which posts false.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase

suspend fun deleteMoreChatInfoTask(context: Context, type: Int, model: AssistantChatViewModel) {
    try {
        AiInfoDatabase.getInstance(context)
            ?.assistantChatAiInfoDao()?.deleteMore(type)
        model.deleteMoreChatInfoResult.value = true
    } catch (e: Exception) {
        model.deleteMoreChatInfoResult.value = false
    }
}
