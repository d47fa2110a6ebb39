/*
 * Inserts the first cached chat record and publishes the saved bean, now carrying its new id, to
 * addFirstInfoResult. A null value there means the insert failed or threw.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 * 插入第一条缓存数据
 */
internal suspend fun addFirstChatInfoBlock(
        context: Context,
        bean: ChatAIInfoBean,
        model: VoiceChatViewModel
) {
    try {
        val row = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.insert(bean)
        // A zero or negative id counts as a failure, the same as a null result.
        if (row == null || row <= 0) {
            model.addFirstInfoResult.value = null
            return
        }
        bean.id = row
        model.addFirstInfoResult.value = bean
    } catch (e: Exception) {
        model.addFirstInfoResult.value = null
    }
}
