/*
 * Supplied where a portrait query completion callback is needed; does nothing.
 */
package com.sw.chatgpt.core.main.voice

/**
 * No action when the portrait query completes.
 */
internal object queryPortraitDone : () -> Unit {
    override fun invoke() {
    }
}
