/*
 * After waiting delayTime, clears the bean's thinking flag, writes the bean to the database, and
 * posts the outcome to the view model's updateAiAutoInfoResult.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

import kotlinx.coroutines.delay

internal suspend fun updateAiAutoInfoTask(
    delayTime: Long,
    bean: AssistantChatAIInfoBean,
    context: Context,
    model: AssistantChatViewModel
) {
    try {
        delay(delayTime)
        bean.isThinking = false
        val id = AiInfoDatabase.getInstance(context)?.assistantChatAiInfoDao()?.update(bean)

        // A positive update count posts the bean, and zero posts null. A missing database or DAO
        // leaves id null, so the !! throws and the catch also posts null.
        if (id!! > 0) {
            model.updateAiAutoInfoResult.value = bean
        } else {
            model.updateAiAutoInfoResult.value = null
        }
    } catch (e: Exception) {
        model.updateAiAutoInfoResult.value = null
    }
}
