/*
 * Writes a chat record back through the DAO and returns nothing, so callers cannot learn whether
 * the write happened.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

internal suspend fun updateAiInfo(context: Context, bean: ChatAIInfoBean) {
    try {
        // A missing database or dao returns quietly, so the bean is not written.
        val database = AiInfoDatabase.getInstance(context) ?: return
        val chatAiInfoDao = database.chatAiInfoDao() ?: return
        chatAiInfoDao.update(bean)
    } catch (e: Exception) {
        // update failures are ignored
    }
}
