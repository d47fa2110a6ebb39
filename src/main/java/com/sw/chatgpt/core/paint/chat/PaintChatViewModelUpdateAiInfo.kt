package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.sw.chatgpt.core.paint.bean.PaintChatInfoBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import kotlinx.coroutines.delay

/**
 * Ends the thinking state of an automatic answer after the delay and publishes it with its list
 * position; null when nothing was updated.
 */
internal suspend fun updateAiAutoInfoBody(
    delayTime: Long,
    bean: PaintChatAIInfoBean,
    context: Context,
    position: Int,
    model: PaintChatViewModel
) {
    try {
        // The answer shows as thinking for delayTime milliseconds before this.
        delay(delayTime)
        bean.isThinking = false
        val count = AiInfoDatabase.getInstance(context).paintChatAiInfoDao().update(bean)
        // count is the number of rows updated; 0 means no row matched, and observers get null.
        model.updateAiAutoInfoResult.value = if (count > 0) PaintChatInfoBean(bean, position) else null
    } catch (e: Exception) {
        model.updateAiAutoInfoResult.value = null
    }
}

internal suspend fun updateAiInfoBody(context: Context, bean: PaintChatAIInfoBean) {
    // Errors are swallowed, so a failed write changes only the bean in memory.
    try {
        AiInfoDatabase.getInstance(context).paintChatAiInfoDao().update(bean)
    } catch (e: Exception) {
    }
}
