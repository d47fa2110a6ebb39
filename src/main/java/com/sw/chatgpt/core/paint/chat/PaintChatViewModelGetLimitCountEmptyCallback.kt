/*
 * A shared no-op lambda, returned by getLimitCountFinally as the closing callback.
 */
package com.sw.chatgpt.core.paint.chat

internal val getLimitCountEmptyCallback: () -> Unit = {
}

internal fun getLimitCountFinally() = getLimitCountEmptyCallback
