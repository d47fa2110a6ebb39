/*
 * Passed where a login completion callback is required; it performs no work.
 */
package com.sw.chatgpt.core.main.voice

/**
 * Intentionally does nothing when login completes.
 */
internal object loginDone : () -> Unit {
    override fun invoke() {
    }
}
