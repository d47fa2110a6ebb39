/*
 * Size option: id defaults to 0 and isSelect to false; size and sizeName are required.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

data class MjSizeBean(
    var id :Int = 0,
    var size :String,
    var sizeName :String,
    var isSelect :Boolean = false
)
