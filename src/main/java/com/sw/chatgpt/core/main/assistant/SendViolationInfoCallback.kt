/*
 * Handles a successful violation-info response. It saves the bean's violation count, start and end
 * times and silence flag to SpUser. It then tags the bean with the constructor's type and word and
 * sets it on viewModel.sendViolationInfoResult.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.ViolationInfoBean

class sendViolationInfoSuccess(private var type: String,
                                private var word: String,
                                private var viewModel: AssistantChatViewModel)
    : (ViolationInfoBean) -> Unit {
    override fun invoke(it: ViolationInfoBean) {
        it.apply {
            SpUser.setAlertCount(violationCount)
            SpUser.setAlertStartTime(violationStartTime)
            SpUser.setAlertEndTime(violationEndTime)
            SpUser.setAlertStatus(silence)
            this.type = this@sendViolationInfoSuccess.type
            this.word = this@sendViolationInfoSuccess.word
        }
        viewModel.sendViolationInfoResult.value = it
    }
}
