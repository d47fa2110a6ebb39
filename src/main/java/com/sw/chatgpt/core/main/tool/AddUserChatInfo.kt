/*
 * Inserts a user chat record and posts the bean to addUserInfoResult on a positive row id, or null
 * otherwise; the returned id is not written back to the bean.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

internal suspend fun addUserChatInfo(
    context: Context,
    bean: ToolChatAIInfoBean,
    model: ToolChatViewModel
) {
    try {
        val id = AiInfoDatabase.getInstance(context)?.toolChatAiInfoDao()?.insert(bean)
        // A null id throws on !! and the catch reports it as null.
        if (id!! > 0) {
            model.addUserInfoResult.value = bean
        } else {
            model.addUserInfoResult.value = null
        }
    } catch (e: Exception) {
        model.addUserInfoResult.value = null
    }
}
