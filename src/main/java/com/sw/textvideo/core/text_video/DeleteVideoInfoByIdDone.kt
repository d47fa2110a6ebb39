/*
 * A no-op callback: calling invoke takes no arguments and does nothing.
 */
package com.sw.textvideo.core.text_video

internal object DeleteVideoInfoByIdDone : () -> Unit {
    override fun invoke() {
    }
}
