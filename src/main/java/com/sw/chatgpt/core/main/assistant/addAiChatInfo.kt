/*
 * Inserts a bean into the assistant chat table and posts a pair to addAiInfoResult: the bean with
 * its new id, or null, always paired with the caller's isSensitiveQuestion flag unchanged.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

suspend fun addAiChatInfoTask(
    context: Context,
    bean: AssistantChatAIInfoBean,
    model: AssistantChatViewModel,
    isSensitiveQuestion:Boolean
) {
    try {
        val id = AiInfoDatabase.getInstance(context)
            ?.assistantChatAiInfoDao()?.insert(bean)
        id?.let {
            // A null or non-positive id falls through to the null result.
            if (it > 0L) {
                bean.id = id
                model.addAiInfoResult.value = bean to isSensitiveQuestion
                return
            }
        }
        model.addAiInfoResult.value = null to isSensitiveQuestion
    } catch (e: Exception) {
        model.addAiInfoResult.value = null to isSensitiveQuestion
    }
}
