/*
 * Waits, clears the thinking flag and saves the bean, then publishes the bean or null through
 * updateAiAutoInfoResult.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import kotlinx.coroutines.delay

internal suspend inline fun updateAiAutoInfoBlock(
    delayMillis: Long,
    bean: ChatAIInfoBean,
    context: Context,
    viewModel: VoiceChatViewModel
) {
    try {
        delay(delayMillis)
        bean.isThinking = false
        val id = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.update(bean)
        // A missing database or dao counts as -1. An update count of 1 publishes the bean, and 0
        // publishes null.
        if ((id ?: -1) > 0) {
            viewModel.updateAiAutoInfoResult.value = bean
        } else
            viewModel.updateAiAutoInfoResult.value = null
    } catch (e: Exception) {
        // Any exception, including from the delay or the update, publishes null instead of the
        // bean.
        viewModel.updateAiAutoInfoResult.value = null
    }
}
