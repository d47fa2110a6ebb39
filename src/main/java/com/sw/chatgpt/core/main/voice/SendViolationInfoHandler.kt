/*
 * Stores the server's violation details through SpUser, tags the bean with the caller's type and
 * word, then publishes it through the view model's sendViolationInfoResult.
 */
package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.ViolationInfoBean

internal class SendViolationInfoHandler(
    private val type: String,
    private val word: String,
    private val viewModel: VoiceChatViewModel
) : (ViolationInfoBean) -> Unit {
    override fun invoke(it: ViolationInfoBean) {
        SpUser.setAlertCount(it.violationCount)
        SpUser.setAlertStartTime(it.violationStartTime)
        SpUser.setAlertEndTime(it.violationEndTime)
        SpUser.setAlertStatus(it.silence)
        // The type and word from the constructor overwrite whatever the bean arrived with, so
        // observers see the request's values.
        it.type = type
        it.word = word
        viewModel.sendViolationInfoResult.value = it
    }
}
