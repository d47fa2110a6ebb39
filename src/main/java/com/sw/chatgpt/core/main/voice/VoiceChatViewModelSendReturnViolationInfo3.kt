package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.http.ResponseThrowable

/**
 * No-op error callback; failures are dropped.
 */
internal object VoiceChatViewModelSendReturnViolationInfo3 : (ResponseThrowable) -> Unit {
	override fun invoke(throwable: ResponseThrowable) {

	}
}
