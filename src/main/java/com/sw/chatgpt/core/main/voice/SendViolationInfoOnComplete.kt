/*
 * Completion callback for sending violation info; invoking it does nothing.
 */
package com.sw.chatgpt.core.main.voice

internal object sendViolationInfoDone : () -> Unit {
    override fun invoke() = Unit
}
