/*
 * Stateless singleton callback whose invoke returns immediately, doing nothing.
 */
package com.sw.textvideo.core.paint.record

object NoOpPaintRecordAction : () -> Unit{
    override fun invoke() {

    }
}
