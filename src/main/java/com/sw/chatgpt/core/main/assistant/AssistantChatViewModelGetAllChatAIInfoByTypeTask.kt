/*
 * Loads one page of the current user's saved chat records for an assistant from the local
 * database, then posts it, or null on any failure, to allChatAIInfoResult.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.lanrotro.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.data.AiInfoDatabase

suspend fun getAllChatAIInfoByTypeTask(
    curPage: Int,
    pageSize: Int,
    model: AssistantChatViewModel,
    context: Context,
    assistantId: Int
) {
    try {
        // Pages are 1-based, so the offset is (curPage - 1) * pageSize; for example, page 3 with a
        // page size of 20 starts at row 40.
        val start = (curPage - 1) * pageSize
        // Rows are selected by assistantId and the stored user's wxId, with pageSize as the row
        // limit and start as the offset.
        val result = AiInfoDatabase.getInstance(context)?.assistantChatAiInfoDao()?.getAllAssistantChatInfo(assistantId, SpUser.getUserInfo().wxId, pageSize, start)
        // A missing database or DAO leaves result null, and null is posted the same way as on an
        // exception.
        model.allChatAIInfoResult.value = result
    } catch (e: Exception) {
        KLog.e("xinfengleo:::${e.message}")
        model.allChatAIInfoResult.value = null
    }
}
