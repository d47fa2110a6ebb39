package com.sw.chatgpt.core.main.voice

/**
 * No-op callback; nothing runs on completion.
 */
internal object VoiceChatViewModelSendReturnViolationInfo4 : () -> Unit {
	override fun invoke() {

	}
}
