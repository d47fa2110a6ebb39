/*
 * Inserts an AI chat record after a short pause, then posts it with its new row id to
 * addAiAutoInfoResult, or null on failure.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import kotlinx.coroutines.delay

internal suspend fun addAiAutoChatInfo(
    context: Context,
    bean: ToolChatAIInfoBean,
    model: ToolChatViewModel
) {
    try {
        delay(100)
        val id = AiInfoDatabase.getInstance(context)?.toolChatAiInfoDao()?.insert(bean)
        // A null id makes !! throw, so the catch also posts null.
        if (id!! > 0) {
            bean.id = id
            model.addAiAutoInfoResult.value = bean
        } else {
            model.addAiAutoInfoResult.value = null
        }
    } catch (e: Exception) {
        model.addAiAutoInfoResult.value = null
    }
}
