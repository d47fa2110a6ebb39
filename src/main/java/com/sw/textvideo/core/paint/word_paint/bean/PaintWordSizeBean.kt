package com.sw.textvideo.core.paint.word_paint.bean

/**
 * desc： 文字绘图尺寸
 */
data class PaintWordSizeBean(
    var sizeID: String,                // 尺寸ID
    var sizeImage: Int,                // 尺寸图片
    var styleName:String = "",      // 尺寸名称
    var isSelect: Boolean = false,  // 是否选中
    var isTouch: Boolean = false    // 是否可触摸

)
