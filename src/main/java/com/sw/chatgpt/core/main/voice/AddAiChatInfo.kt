/*
 * Stores an AI answer in the local chat database and reports the outcome to the view model's
 * addAiInfoResult, always paired with the sensitive-question flag.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 * 插入AI回答缓存数据
 */
internal suspend fun addAiChatInfoBlock(
        context: Context,
        bean: ChatAIInfoBean,
        model: VoiceChatViewModel,
        isSensitiveQuestion: Boolean
) {
    try {
        // If there is no database or DAO, the ?. chain yields null, and the next check treats that
        // like a failed insert.
        val row = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.insert(bean)
        if (row == null || row <= 0) {
            model.addAiInfoResult.value = Pair(null, isSensitiveQuestion)
            return
        }
        // The returned row id is written back into the bean, so later calls keyed on bean.id, such
        // as the delete, find this record.
        bean.id = row
        model.addAiInfoResult.value = Pair(bean, isSensitiveQuestion)
    } catch (e: Exception) {
        model.addAiInfoResult.value = Pair(null, isSensitiveQuestion)
    }
}
