/*
 * Loads one page of the user's chat records for an assistant and posts it to
 * allChatAIInfoNoThinkingResult; unlike the plain variant, it logs nothing on failure.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.data.AiInfoDatabase

suspend fun getAllChatAIInfoNoThinkingByTypeTask(
    curPage: Int,
    pageSize: Int,
    model: AssistantChatViewModel,
    context: Context,
    assistantId: Int
) {
    try {
        // Pages are 1-based: page 1 gives offset 0, and page 2 with a size of 10 gives offset 10.
        val start = (curPage - 1) * pageSize
        // Turning a missing database or DAO into an exception routes it to the catch block, so
        // callers see null for both cases.
        val result = AiInfoDatabase.getInstance(context)?.assistantChatAiInfoDao()?.getAllAssistantChatInfo(assistantId, SpUser.getUserInfo().wxId, pageSize, start) ?: throw NullPointerException()
        model.allChatAIInfoNoThinkingResult.value = result
    } catch (e: Exception) {
        // Observers get null for every failure and never a partial page, so an empty list still
        // means a successful query with no rows.
        model.allChatAIInfoNoThinkingResult.value = null
    }
}
