/*
 * Completion callback for the stream sensitive check; invoking it does nothing.
 */
package com.sw.chatgpt.core.main.voice

internal object streamSensitiveCheckDone : () -> Unit{
    override fun invoke() = Unit
}
