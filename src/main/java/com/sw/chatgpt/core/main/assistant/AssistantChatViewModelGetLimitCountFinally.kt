/*
 * A single shared instance, usable for any () -> Unit parameter.
 */
package com.sw.chatgpt.core.main.assistant

/**
 * Stateless no-op callback that does nothing when called.
 */
object getLimitCountFinally : Function0<Unit> {
    override fun invoke() {
    }
}
