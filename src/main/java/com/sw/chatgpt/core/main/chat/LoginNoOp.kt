/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package com.sw.chatgpt.core.main.chat

/** 登录的空回调 */
internal object LoginNoOp : () -> Unit {
    override fun invoke() = Unit
}
