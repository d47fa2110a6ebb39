/*
 * Callback object whose invoke deliberately does nothing when called.
 */
package com.sw.textvideo.core.text_video

/**
 * 保存视频内容 无内容回调
 */
object EmptySaveVideoContentSectionsCallback: () -> Unit {
    override fun invoke() {
    }
}
