/*
 * A no-argument callback whose invoke does nothing at all.
 */
package com.sw.textvideo.core.paint.record

object NoOpPaintConfigAction :()->Unit{
    override fun invoke() {

    }
}
