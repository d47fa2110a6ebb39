/*
 * Shared singleton zero-argument callback whose invoke does nothing.
 */
package com.sw.textvideo.core.create

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
