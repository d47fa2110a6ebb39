/*
 * A shared no-op lambda, returned by tencentAiDrawInfoFinally as the closing callback.
 */
package com.sw.chatgpt.core.paint.chat

internal val getTencentAiDrawInfoEmptyCallback: () -> Unit = {
}

internal fun tencentAiDrawInfoFinally() = getTencentAiDrawInfoEmptyCallback
