package com.sw.chatgpt.core.main.voice

/**
 * Intentionally does nothing when login completes.
 */
internal object VoiceChatViewModelLogin4 : () -> Unit {
    override fun invoke() {
    }
}
