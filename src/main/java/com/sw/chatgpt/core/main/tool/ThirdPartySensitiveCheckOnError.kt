/*
 * When the third-party check fails, marks the item sensitive and posts it to
 * thirdPartySensitiveCheckResult. Unlike the stream handler, it neither saves the item nor touches
 * an adapter.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

/**
 * 三方敏感词请求异常
 */
class ThirdPartySensitiveCheckOnError(
    private val chatAIInfoBean: ToolChatAIInfoBean,
    private val viewModel: ToolChatViewModel,
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        chatAIInfoBean.isSensitive = true
        viewModel.thirdPartySensitiveCheckResult.value = chatAIInfoBean
    }
}
