/*
 * Deletes the records matching a type and posts true to deleteMoreChatInfoResult unless an
 * exception is thrown, in which case it posts false.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase

internal suspend fun deleteMoreChatInfo(
    context: Context,
    type: Int,
    model: ToolChatViewModel
) {
    try {
        AiInfoDatabase.getInstance(context)?.toolChatAiInfoDao()?.deleteMore(type)
        model.deleteMoreChatInfoResult.value = true
    } catch (e: Exception) {
        model.deleteMoreChatInfoResult.value = false
    }
}
