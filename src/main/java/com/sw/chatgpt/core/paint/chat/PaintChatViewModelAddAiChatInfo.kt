/*
 * Saves an AI chat record without any pause and publishes it on addAiInfoResult, or null on any
 * failure; addAiChatInfoBody only forwards to it.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean

suspend fun PaintChatViewModel.addAiChatInfoCoroutine(
    context: Context,
    bean: PaintChatAIInfoBean
) {
    try {
        val miCurrencyAIBeanDao = AiInfoDatabase.getInstance(context)?.paintChatAiInfoDao()
        val insert = miCurrencyAIBeanDao?.insert(bean)
        if (insert != null && insert > 0) {
            // The id from the insert is written back so observers get the bean as stored; for
            // example, an insert result of 7 gives bean.id 7.
            bean.id = insert
            addAiInfoResult.value = bean
        } else {
            addAiInfoResult.value = null
        }
    } catch (exception: Exception) {
        addAiInfoResult.value = null
    }
}

internal suspend fun addAiChatInfoBody(context: Context, bean: PaintChatAIInfoBean, model: PaintChatViewModel) =
    model.addAiChatInfoCoroutine(context, bean)
