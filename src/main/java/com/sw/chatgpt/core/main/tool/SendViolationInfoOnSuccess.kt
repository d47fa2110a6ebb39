/*
 * Success handler for sendViolationInfo: it stores the returned violation state in SpUser, then
 * publishes the bean through the view model.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.ViolationInfoBean

/**
 * 违规请求成功
 */
class SendViolationInfoOnSuccess(
    private val type: String,
    private val word: String,
    private val viewModel: ToolChatViewModel,
) : (ViolationInfoBean) -> Unit {
    override fun invoke(it: ViolationInfoBean) {
        SpUser.setAlertCount(it.violationCount)
        SpUser.setAlertStartTime(it.violationStartTime)
        SpUser.setAlertEndTime(it.violationEndTime)
        SpUser.setAlertStatus(it.silence)
        // Stamps the request's type and word onto the response, so observers of
        // sendViolationInfoResult know which request it answers.
        it.type = type
        it.word = word
        viewModel.sendViolationInfoResult.value = it
    }
}
