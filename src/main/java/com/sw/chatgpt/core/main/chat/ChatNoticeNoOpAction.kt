/*
 * Function object whose invoke does nothing, for callers that require a () -> Unit.
 */
package com.sw.chatgpt.core.main.chat

internal object ChatNoticeNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
