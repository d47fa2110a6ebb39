/*
 * Error callback for the third-party sensitive-word check: on any failure it marks the bean as
 * sensitive and posts it to the view model's thirdPartySensitiveCheckResult.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

internal class thirdPartySensitiveCheckError(
    private val chatAIInfoBean: AssistantChatAIInfoBean,
    private val viewModel: AssistantChatViewModel
) : (ResponseThrowable) -> Unit {
    override fun invoke(error: ResponseThrowable) {
        chatAIInfoBean.isSensitive = true
        viewModel.thirdPartySensitiveCheckResult.value = chatAIInfoBean
    }
}
