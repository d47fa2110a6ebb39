package com.sw.chatgpt.core.main.voice

/**
 * No action when the user portrait query completes.
 */
internal object VoiceChatViewModelQueryPortraitUser4 : () -> Unit {
    override fun invoke() {
    }
}
