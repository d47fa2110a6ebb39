/*
 * Supplies one shared object that fits any () -> Unit parameter and ignores every call.
 */
package com.sw.chatgpt.core.main.voice

/**
 * No-op callback; nothing runs on completion.
 */
internal object sendReturnViolationInfoDone : () -> Unit {
	override fun invoke() {

	}
}
