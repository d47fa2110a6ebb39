/*
 * Inserts a user chat record and posts it with its new row id to addUserAutoInfoResult, or null
 * when the insert throws or returns no positive id.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

internal suspend fun addAutoUserChatInfo(
    context: Context,
    bean: ToolChatAIInfoBean,
    model: ToolChatViewModel
) {
    try {
        val id = AiInfoDatabase.getInstance(context)?.toolChatAiInfoDao()?.insert(bean)
        if (id!! > 0) {
            bean.id = id
            model.addUserAutoInfoResult.value = bean
        } else {
            model.addUserAutoInfoResult.value = null
        }
    } catch (e: Exception) {
        model.addUserAutoInfoResult.value = null
    }
}
