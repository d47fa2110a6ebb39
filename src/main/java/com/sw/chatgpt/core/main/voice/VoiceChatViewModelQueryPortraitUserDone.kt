/*
 * Supplied where a user portrait completion callback is needed; does nothing.
 */
package com.sw.chatgpt.core.main.voice

/**
 * No action when the user portrait query completes.
 */
internal object queryPortraitUserDone : () -> Unit {
    override fun invoke() {
    }
}
