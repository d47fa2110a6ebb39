/*
 * Holds style items, each with a style key, image URL, display name, and selected and touched
 * flags; the list starts null.
 */
package com.sw.chatgpt.core.paint.bean

class PaintStyleBean {
    var list: MutableList<Item>? = null

    class Item {
        var style: String = ""
        var imgUrl: String = ""
        var styleName: String =""
        var isSelect: Boolean =false
        var isTouch: Boolean =false
    }

}
