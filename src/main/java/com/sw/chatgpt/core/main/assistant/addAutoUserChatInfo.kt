/*
 * Inserts a bean into the assistant chat table and posts the bean with its assigned id to
 * addUserAutoInfoResult, or null when the insert gives no positive id or throws.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

suspend fun addAutoUserChatInfoTask(
    context: Context,
    bean: AssistantChatAIInfoBean,
    model: AssistantChatViewModel
) {
    try {
        val id = AiInfoDatabase.getInstance(context)
            ?.assistantChatAiInfoDao()?.insert(bean)
        id?.let {
            if (it > 0L) {
                bean.id = id
                model.addUserAutoInfoResult.value = bean
                return
            }
        }
        model.addUserAutoInfoResult.value = null
    } catch (e: Exception) {
        model.addUserAutoInfoResult.value = null
    }
}
