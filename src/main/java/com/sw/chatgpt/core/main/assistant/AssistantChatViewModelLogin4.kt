package com.sw.chatgpt.core.main.assistant

/**
 * No-op callback used where no completion action is needed.
 */
internal object AssistantChatViewModelLogin4 : () -> Unit {
    override fun invoke() {
    }
}
