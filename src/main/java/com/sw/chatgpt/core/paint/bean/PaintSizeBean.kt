/*
 * A size option with id, image Int, style name and selection flags; equality compares all five.
 */
package com.sw.chatgpt.core.paint.bean

data class PaintSizeBean(
    var sizeID: String,
    var sizeImage: Int,
    var styleName:String="",
    var isSelect:Boolean=false,
    var isTouch:Boolean=false
)
