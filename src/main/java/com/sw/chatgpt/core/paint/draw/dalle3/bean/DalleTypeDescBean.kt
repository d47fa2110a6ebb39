/*
 * Holds style items in list, which starts empty. DalleStyleAdapter shows each item's coverThumb
 * and name and highlights the item while isSelect is true.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.bean

import java.io.Serializable

class DalleTypeDescBean {
    var list: MutableList<Item> = ArrayList()

    class Item : Serializable {
        var fid: Int = 0// 父类ID
        var id: Int = 0// 类型ID
        var isSelect: Boolean = false
        var coverThumb: String = "" // 图片地址
        var name: String = ""
    }

}
