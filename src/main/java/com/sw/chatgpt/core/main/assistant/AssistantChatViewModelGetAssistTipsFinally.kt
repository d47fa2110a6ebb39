/*
 * A single shared instance that fits any () -> Unit parameter.
 */
package com.sw.chatgpt.core.main.assistant

/**
 * Stateless no-op callback with nothing to run.
 */
object getAssistTipsFinally : Function0<Unit> {
    override fun invoke() {
    }
}
