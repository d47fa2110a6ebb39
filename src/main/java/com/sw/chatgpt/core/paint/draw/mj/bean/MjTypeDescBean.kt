/*
 * Holds a list of type entries, starting empty.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

import java.io.Serializable

class MjTypeDescBean {

    var list: MutableList<Item> = mutableListOf()

    /**
     * Adds fid, coverThumb and isSelect to the fields of MjTypeBean.Item.
     */
    class Item : Serializable {
        var id: Int = 0
        var fid: Int = 0
        var name: String = ""
        var coverThumb: String = ""
        var isSelect: Boolean = false
    }
}
