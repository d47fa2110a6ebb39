/*
 * Holds a list of id-and-name type entries, starting empty.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

import java.io.Serializable

class MjTypeBean {

    var list: MutableList<Item> = mutableListOf()

    class Item : Serializable {
        var id: Int = 0
        var name: String = ""
    }
}
