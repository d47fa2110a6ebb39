/*
 * A do-nothing login-finished callback: invoking it has no effect.
 */
package com.sw.chatgpt.core.create

object LoginDoneHandler : Function0<Unit> {

    private fun onDone() {}

    override fun invoke() = onDone()
}
