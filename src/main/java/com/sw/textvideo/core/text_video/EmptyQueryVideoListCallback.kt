/*
 * Callback object whose invoke deliberately does nothing when called.
 */
package com.sw.textvideo.core.text_video

/**
 * 查询视频列表 无内容回调
 */
object EmptyQueryVideoListCallback: () -> Unit {
    override fun invoke() {
    }
}
