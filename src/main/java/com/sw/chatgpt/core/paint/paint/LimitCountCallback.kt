/*
 * Supplies a shared function value whose invoke does nothing when it is called.
 */
package com.sw.chatgpt.core.paint.paint

internal object LimitCountCallback : Function0<Unit> {
    override fun invoke() {
    }
}

internal val limitCountComplete: () -> Unit = LimitCountCallback
