package com.sw.chatgpt.core.main.assistant

/**
 * Stateless no-op callback that does nothing when called.
 */
object AssistantChatViewModelGetLimitCount : Function0<Unit> {
    override fun invoke() {
    }
}
