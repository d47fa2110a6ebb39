/*
 * Carries one content item's details in data, which is null until set. Its Item keeps typeId where
 * DalleContentBean.Item has styleId.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.bean

import java.io.Serializable

class DalleContentDescBean {
    var data: Item? = null

    class Item : Serializable {
        var id: Int = 0
        var typeId: Int = 0
        var img: String = "" // 图片地址
        var pubTitle: String = ""
        var nickName: String = ""
        var msg: String = "" // 描述
        var size: String = "" // 尺寸
    }
}
