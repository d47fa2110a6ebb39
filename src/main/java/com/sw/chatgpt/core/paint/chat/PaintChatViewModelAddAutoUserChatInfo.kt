/*
 * Saves a user chat record and publishes the outcome on addUserAutoInfoResult;
 * addAutoUserChatInfoBody only forwards to it.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean

suspend fun PaintChatViewModel.addAutoUserChatInfoCoroutine(
    context: Context,
    bean: PaintChatAIInfoBean
) {
    try {
        val miCurrencyAIBeanDao = AiInfoDatabase.getInstance(context)?.paintChatAiInfoDao()
        val insert = miCurrencyAIBeanDao?.insert(bean)
        // A missing database or DAO, an insert result of zero or less, or a thrown exception leads
        // to null instead of the bean.
        if (insert != null && insert > 0) {
            bean.id = insert
            addUserAutoInfoResult.value = bean
        } else {
            addUserAutoInfoResult.value = null
        }
    } catch (exception: Exception) {
        addUserAutoInfoResult.value = null
    }
}

internal suspend fun addAutoUserChatInfoBody(context: Context, bean: PaintChatAIInfoBean, model: PaintChatViewModel) =
    model.addAutoUserChatInfoCoroutine(context, bean)
