/*
 * Holds a list of content items, starting empty rather than null.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

import java.io.Serializable

class MjContentBean {
    var list: MutableList<Item> = mutableListOf()

    /**
     * Only the item, not the holder, is Serializable.
     */
    class Item : Serializable {
        var id: Int = 0
        var styleId: Int = 0
        var img: String = ""
        var pubTitle: String = ""
        var nickName: String = ""
        var msg: String = ""
        var size: String = ""
        var isSelect = false
    }

}
