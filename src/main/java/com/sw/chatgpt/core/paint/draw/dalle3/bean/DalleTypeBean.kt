/*
 * Lists types, each with an id and a name; list starts empty rather than null.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.bean

import java.io.Serializable

class DalleTypeBean {
    var list: List<Item> = ArrayList()

    class Item : Serializable{
        var id: Int = 0
        var name: String = ""
    }
}
