package com.sw.chatgpt.core.main.voice

/**
 * No action when the portrait query completes.
 */
internal object VoiceChatViewModelQueryPortrait4 : () -> Unit {
    override fun invoke() {
    }
}
