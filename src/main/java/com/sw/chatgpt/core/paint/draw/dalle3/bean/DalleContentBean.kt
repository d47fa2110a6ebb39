/*
 * Holds a page of content items in list, which starts empty. DalleContentAdapter shows each item's
 * img and nickName and highlights it while isSelect is true.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.bean

import java.io.Serializable

class DalleContentBean {
    var list: MutableList<Item> = ArrayList()

    class Item : Serializable {
        var id: Int = 0
        var styleId: Int = 0// 类型ID
        var img: String = "" // 图片地址
        var pubTitle: String = ""
        var nickName: String = ""
        var msg: String = "" // 描述
        var size: String = ""
        var isSelect: Boolean = false
    }

}
