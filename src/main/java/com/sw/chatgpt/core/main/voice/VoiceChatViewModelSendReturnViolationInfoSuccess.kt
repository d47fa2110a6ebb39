/*
 * Supplies one shared object that fits any () -> Unit parameter and returns at once with no side
 * effect.
 */
package com.sw.chatgpt.core.main.voice

/**
 * No-op callback; nothing runs on completion.
 */
internal object VoiceChatViewModelSendReturnViolationInfoSuccess : () -> Unit {
	override fun invoke() {

	}
}
