/*
 * Inserts an AI chat record and posts a pair to addAiInfoResult: the bean with its row id, or null
 * on failure, alongside the unchanged isSensitiveQuestion flag.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

internal suspend fun addAiChatInfo(
    context: Context,
    bean: ToolChatAIInfoBean,
    model: ToolChatViewModel,
    isSensitiveQuestion: Boolean
) {
    try {
        val id = AiInfoDatabase.getInstance(context)?.toolChatAiInfoDao()?.insert(bean)
        // Only a positive id counts as success; a null id throws here and lands in the catch.
        if (id!! > 0) {
            bean.id = id
            model.addAiInfoResult.value = Pair(bean, isSensitiveQuestion)
        } else {
            model.addAiInfoResult.value = Pair(null, isSensitiveQuestion)
        }
    } catch (e: Exception) {
        model.addAiInfoResult.value = Pair(null, isSensitiveQuestion)
    }
}
