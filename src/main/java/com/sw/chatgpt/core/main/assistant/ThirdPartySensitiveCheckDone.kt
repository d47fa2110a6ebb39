package com.sw.chatgpt.core.main.assistant

/**
 * No-op completion callback for the third-party sensitive check.
 */
internal object ThirdPartySensitiveCheckDone : () -> Unit {
    override fun invoke() {
    }
}
