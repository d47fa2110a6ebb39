/*
 * Wraps a nullable list of style items carrying name, image URL and selection flags.
 */
package com.sw.textvideo.core.paint.word_paint.bean

/**
 * desc： 文字绘图风格
 */
class PaintWordStyleBean {
    var list: List<Item>? = null
    class Item {
        var isSelect: Boolean = false
        var isTouch: Boolean = false
        var style = ""
        var imgUrl = ""
        var styleName = ""
    }
}
