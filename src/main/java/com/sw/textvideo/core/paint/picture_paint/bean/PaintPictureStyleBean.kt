/*
 * Wraps a nullable list of style items, each holding the flags and strings
 * PaintPictureStyleAdapter displays.
 */
package com.sw.textvideo.core.paint.picture_paint.bean

class PaintPictureStyleBean {
    var list: List<Item>? = null

    class Item {
        var isSelect = false

        /**
         * 是否可以touch_
         */
        var isTouch = false
        var style = ""
        var imgUrl = ""
        var styleName = ""
    }
}
