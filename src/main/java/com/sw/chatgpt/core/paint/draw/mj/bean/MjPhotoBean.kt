/*
 * Pairs an image url with a selection flag that defaults to false.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

data class MjPhotoBean(
    var url: String,
    var isSelect :Boolean = false
)
