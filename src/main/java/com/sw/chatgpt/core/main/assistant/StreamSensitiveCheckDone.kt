/*
 * Callback object that takes no arguments and does nothing when invoked.
 */
package com.sw.chatgpt.core.main.assistant

internal object streamSensitiveCheckFinally : () -> Unit {
    override fun invoke() {
    }
}
