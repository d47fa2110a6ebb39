/*
 * Shared no-argument callback; invoking it has no effect whatsoever.
 */
package com.sw.textvideo.core.paint.record

object NoOpUserTencentImgAction :()->Unit{
    override fun invoke() {

    }
}
