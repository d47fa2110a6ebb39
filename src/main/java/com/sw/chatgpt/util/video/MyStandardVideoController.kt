/*
 * Extends the standard video controller only to expose the wrapped player's duration as a
 * read-only property.
 */
package com.sw.chatgpt.util.video

import android.content.Context
import xyz.doikki.videocontroller.StandardVideoController

/**
 * 标准播放控制器，另外给出视频时长（毫秒）
 */
class MyStandardVideoController(context: Context) : StandardVideoController(context) {

    val duration: Long
        get() = mControlWrapper.duration
}
