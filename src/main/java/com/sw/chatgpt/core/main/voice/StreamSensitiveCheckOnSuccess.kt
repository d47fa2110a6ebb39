/*
 * Success callback for the stream sensitive check; invoking it does nothing.
 */
package com.sw.chatgpt.core.main.voice

internal object streamSensitiveCheckSuccess : () -> Unit{
    override fun invoke() = Unit
}
