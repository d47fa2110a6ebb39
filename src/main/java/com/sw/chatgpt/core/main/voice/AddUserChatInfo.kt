/*
 * Caches the user's question in the local chat database and passes the saved bean, now carrying
 * its row id, to addUserInfoResult. It passes null there when the insert fails or throws.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 * 插入用户提问缓存数据
 */
internal suspend fun addUserChatInfoBlock(
        context: Context,
        bean: ChatAIInfoBean,
        model: VoiceChatViewModel
) {
    try {
        val row = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.insert(bean)
        if (row == null || row <= 0) {
            model.addUserInfoResult.value = null
            return
        }
        bean.id = row
        model.addUserInfoResult.value = bean
    } catch (e: Exception) {
        model.addUserInfoResult.value = null
    }
}
