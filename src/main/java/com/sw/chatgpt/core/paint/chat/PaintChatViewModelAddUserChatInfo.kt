/*
 * Saves a user chat record and publishes it on addUserInfoResult, or null on any failure;
 * addUserChatInfoBody only forwards to it.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean

suspend fun PaintChatViewModel.addUserChatInfoCoroutine(
    context: Context,
    bean: PaintChatAIInfoBean
) {
    try {
        val miCurrencyAIBeanDao = AiInfoDatabase.getInstance(context)?.paintChatAiInfoDao()
        val insert = miCurrencyAIBeanDao?.insert(bean)
        if (insert != null && insert > 0) {
            // Unlike the three other add functions, this one does not copy the id from the insert
            // into the bean before publishing it.
            addUserInfoResult.value = bean
        } else {
            addUserInfoResult.value = null
        }
    } catch (exception: Exception) {
        addUserInfoResult.value = null
    }
}

internal suspend fun addUserChatInfoBody(context: Context, bean: PaintChatAIInfoBean, model: PaintChatViewModel) =
    model.addUserChatInfoCoroutine(context, bean)
