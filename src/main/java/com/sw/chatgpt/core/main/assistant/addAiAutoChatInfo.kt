/*
 * Suspends 100 ms, inserts an AI message bean into the local assistant chat table, and posts the
 * result to addAiAutoInfoResult: the bean carrying its new id, or null.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context
import com.lanrotro.log.KLog
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import kotlinx.coroutines.delay

suspend fun addAiAutoChatInfoTask(
    context: Context,
    bean: AssistantChatAIInfoBean,
    model: AssistantChatViewModel
) {
    try {
        delay(100L)
        val id = AiInfoDatabase.getInstance(context)
            ?.assistantChatAiInfoDao()?.insert(bean)
        // A missing database or dao throws here and ends up in the logging branch below
        id!!.let {
            // Only a positive row id counts as success; the return then skips the null result
            // below.
            if (it > 0L) {
                bean.id = id
                model.addAiAutoInfoResult.value = bean
                return
            }
        }
        model.addAiAutoInfoResult.value = null
    } catch (e: Exception) {
        KLog.e("kestrelfox:::" + e.message)
        model.addAiAutoInfoResult.value = null
    }
}
