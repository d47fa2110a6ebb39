/*
 * Handles a failed sensitive-word check for one chat item. It flags the item at position as
 * isSensitive, passes the updated bean to viewModel.updateAiInfo, and refreshes the whole adapter.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

class streamSensitiveCheckError(
    private val adapter: AssistantChatAdapter,
    private val position: Int,
    private val viewModel: AssistantChatViewModel,
    private val context: Context
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        (adapter.data[position].first as AssistantChatAIInfoBean).apply {
            this.isSensitive = true
        }
        viewModel.updateAiInfo(
            context,
            (adapter.data[position].first as AssistantChatAIInfoBean)
        )
        adapter.notifyDataSetChanged()
    }
}
