/*
 * Waits delayMillis, clears isThinking, writes the bean through the dao, then posts the bean to
 * updateAiAutoInfoResult if at least one row changed, otherwise null.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import kotlinx.coroutines.delay

internal suspend fun updateAiAutoInfo(
    delayMillis: Long,
    bean: ChatAIInfoBean,
    context: Context,
    model: ChatViewModel
) {
    try {
        delay(delayMillis)
        // Cleared before the update so the stored row no longer marks the reply as thinking.
        bean.isThinking = false
        val database = AiInfoDatabase.getInstance(context)
        val chatAiInfoDao = database?.chatAiInfoDao()
        val row = chatAiInfoDao?.update(bean)
        // a missing database or dao ends up in the catch below and posts null
        if (row!!>0) {
            model.updateAiAutoInfoResult.value = bean
        } else {
            model.updateAiAutoInfoResult.value = null
        }
    } catch (e: Exception) {
        model.updateAiAutoInfoResult.value = null
    }
}
