/*
 * Selectable fusion cases, each with an Int image value, a type and a selection flag.
 */
package com.sw.chatgpt.core.paint.draw.bean

class PaintFusionCaseBean {
    var list: ArrayList<Item>? = null

    class Item {
        var imgUrl: Int = 0
        var type: Int = 0
        var isSelect: Boolean = false
    }
}
