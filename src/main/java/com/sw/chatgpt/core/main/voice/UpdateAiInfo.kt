/*
 * Saves the bean through the dao without reporting any result to the caller.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

internal suspend inline fun updateAiInfoBlock(context: Context, bean: ChatAIInfoBean) {
    try {
        // If getInstance or the dao returns null, no update runs and nothing signals it.
        AiInfoDatabase.getInstance(context)
            ?.chatAiInfoDao()
            ?.update(bean)
    } catch (e: Exception) {
        // Update failures are ignored
    }
}
