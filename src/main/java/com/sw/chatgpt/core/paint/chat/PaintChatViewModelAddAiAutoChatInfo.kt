/*
 * Saves an AI chat record after a 100 ms pause and publishes the outcome on addAiAutoInfoResult;
 * addAiAutoChatInfoBody only forwards to it.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import kotlinx.coroutines.delay

suspend fun PaintChatViewModel.addAiAutoChatInfoCoroutine(
    context: Context,
    bean: PaintChatAIInfoBean
) {
    try {
        delay(100)
        val miCurrencyAIBeanDao = AiInfoDatabase.getInstance(context)?.paintChatAiInfoDao()
        val insert = miCurrencyAIBeanDao?.insert(bean)
        // A null result means no database or DAO was available, and values of zero or less count
        // as a failed insert, so observers get null.
        if (insert != null && insert > 0) {
            bean.id = insert
            addAiAutoInfoResult.value = bean
        } else {
            addAiAutoInfoResult.value = null
        }
    } catch (exception: Exception) {
        addAiAutoInfoResult.value = null
    }
}

internal suspend fun addAiAutoChatInfoBody(context: Context, bean: PaintChatAIInfoBean, model: PaintChatViewModel) =
    model.addAiAutoChatInfoCoroutine(context, bean)
