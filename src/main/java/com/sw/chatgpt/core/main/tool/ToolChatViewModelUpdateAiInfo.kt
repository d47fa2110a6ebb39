/*
 * Writes the bean through the DAO, returning quietly if the database or DAO is null and swallowing
 * any exception, so callers get no outcome.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context

import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

/**
 * 更新当前ai内容到数据库
 */
internal suspend fun updateAiInfoTask(context: Context, bean: ToolChatAIInfoBean) {
    try {
        val result = AiInfoDatabase.getInstance(context)
            ?.toolChatAiInfoDao() ?: return
        result.update(bean)
    } catch (e: Exception) {
    }
}
