/*
 * Paint config list giving the score cost for each paint type and size type.
 */
package com.sw.chatgpt.core.paint.draw.bean

class PaintConfigBean {
    var config: List<Item>? = null

    class Item {
        var id = 0
        var score = 0
        var sizeType: String = ""
        var type = 0
    }
}
