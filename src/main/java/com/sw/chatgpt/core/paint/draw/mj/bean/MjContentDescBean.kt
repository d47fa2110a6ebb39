/*
 * Holds one description item; data stays null until set.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

import java.io.Serializable

class MjContentDescBean {

    var data: Item? = null

    /**
     * Unlike MjContentBean.Item, typeId replaces styleId and there is no selection flag.
     */
    class Item : Serializable {
        var id: Int = 0
        var typeId: Int = 0
        var img: String = ""
        var pubTitle: String = ""
        var nickName: String = ""
        var msg: String = ""
        var size: String = ""
    }

}
