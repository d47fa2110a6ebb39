package com.sw.chatgpt.core.main.voice

/**
 * Success needs no action here; only a failed check changes the item.
 */
internal object StreamSensitiveCheckOnSuccess : () -> Unit{
    override fun invoke() = Unit
}
