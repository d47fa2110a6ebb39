/*
 * When the verifyWord call fails, marks the chat item at position as sensitive, saves it through
 * the view model and redraws its row.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

/**
 * 敏感词请求异常
 */
class StreamSensitiveCheckOnError(
    private val adapter: ToolChatAdapter,
    private val position: Int,
    private val viewModel: ToolChatViewModel,
    private val context: Context,
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        (adapter.data[position] as ToolChatAIInfoBean).isSensitive = true
        viewModel.updateAiInfo(context, (adapter.data[position] as ToolChatAIInfoBean))
        // Header rows come before data rows, so data index 3 with one header is redrawn at row 4.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
    }
}
