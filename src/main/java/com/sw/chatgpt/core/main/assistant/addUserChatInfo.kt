/*
 * Inserts a bean into the assistant chat table and publishes it with the new id to
 * addUserInfoResult; a null database or dao, a non-positive id or any exception publishes null
 * instead.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

suspend fun addUserChatInfoTask(
    context: Context,
    bean: AssistantChatAIInfoBean,
    model: AssistantChatViewModel
) {
    try {
        val id = AiInfoDatabase
            .getInstance(context)
            ?.assistantChatAiInfoDao()
            ?.insert(bean)
        id?.let {
            if (it > 0L) {
                bean.id = id
                model.addUserInfoResult.value = bean
                return
            }
        }
        model.addUserInfoResult.value = null
    } catch (e: Exception) {
        model.addUserInfoResult.value = null
    }
}
