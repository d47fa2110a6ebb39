/*
 * Holds one size option plus the two flags PaintPictureSizeAdapter reads for styling.
 */
package com.sw.textvideo.core.paint.picture_paint.bean

data class PaintPictureSizeBean(
    var sizeID: String,
    var sizeImage: Int,
    var styleName: String = "",
    var isSelect: Boolean = false,
    var isTouch: Boolean = false,
)
