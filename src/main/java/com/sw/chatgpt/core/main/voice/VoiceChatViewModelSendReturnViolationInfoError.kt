/*
 * Supplies one shared object that fits any (ResponseThrowable) -> Unit parameter; the throwable
 * passed in is never read or rethrown.
 */
package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.http.ResponseThrowable

/**
 * No-op error callback; failures are dropped.
 */
internal object VoiceChatViewModelSendReturnViolationInfoError : (ResponseThrowable) -> Unit {
	override fun invoke(throwable: ResponseThrowable) {

	}
}
