package com.sw.chatgpt.core.main.voice

/**
 * Completion callback for the third-party check; does nothing.
 */
internal object thirdPartySensitiveCheckDone : () -> Unit {
    override fun invoke() = Unit
}
