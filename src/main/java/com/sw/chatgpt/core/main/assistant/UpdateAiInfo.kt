/*
 * Writes the bean to the database through the DAO update call, silently ignoring any exception and
 * any missing database or DAO.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

internal suspend fun updateAiInfoTask(context: Context, bean: AssistantChatAIInfoBean) {
    try {
        AiInfoDatabase.getInstance(context)?.assistantChatAiInfoDao()?.update(bean)
    } catch (e: Exception) {
    }
}
