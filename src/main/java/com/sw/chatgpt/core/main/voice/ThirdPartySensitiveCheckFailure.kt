/*
 * Failure callback for the third-party check: any ResponseThrowable flags the given bean as
 * sensitive and publishes it through thirdPartySensitiveCheckResult.
 */
package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.data.bean.ChatAIInfoBean

internal class ThirdPartySensitiveCheckFailure(
    private val chatAIInfoBean: ChatAIInfoBean,
    private val viewModel: VoiceChatViewModel
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        chatAIInfoBean.isSensitive = true
        viewModel.thirdPartySensitiveCheckResult.value = chatAIInfoBean
    }
}
