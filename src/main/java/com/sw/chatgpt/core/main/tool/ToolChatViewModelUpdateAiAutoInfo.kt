/*
 * After waiting delayMillis, clears the bean's thinking flag and writes it through the DAO. It
 * then posts the bean to updateAiAutoInfoResult if at least one row changed, or null otherwise or
 * on any exception.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context

import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

import kotlinx.coroutines.delay

/**
 * 更新 auto模式 状态
 */
internal suspend fun ToolChatViewModel.updateAiAutoInfo(
    delayMillis: Long,
    bean: ToolChatAIInfoBean,
    context: Context
) {
    try {
        delay(delayMillis)
        bean.isThinking = false
        val result = AiInfoDatabase.getInstance(context)
            ?.toolChatAiInfoDao()?.update(bean)
        // A null result means the database or DAO was not available; zero means no row was
        // updated.
        if (result != null && result > 0) {
            updateAiAutoInfoResult.value = bean
        } else {
            updateAiAutoInfoResult.value = null
        }
    } catch (e: Exception) {
        updateAiAutoInfoResult.value = null
    }
}
