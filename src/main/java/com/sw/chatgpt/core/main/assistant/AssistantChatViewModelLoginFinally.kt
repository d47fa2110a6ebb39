/*
 * A single shared instance for any slot that needs a () -> Unit completion.
 */
package com.sw.chatgpt.core.main.assistant

/**
 * No-op callback used where no completion action is needed.
 */
internal object loginFinally : () -> Unit {
    override fun invoke() {
    }
}
