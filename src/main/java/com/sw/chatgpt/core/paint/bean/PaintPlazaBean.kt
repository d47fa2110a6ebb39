package com.sw.chatgpt.core.paint.bean

import java.io.Serializable

/**
 * One page of shared works in the paint plaza.
 */
class PaintPlazaBean {
    /**
     * May stay null when the response carries no list.
     */
    var list: ArrayList<Item>? = null

    class Item : Serializable {
        var imgUrl: String? = null
        var prompt: String? = null
        var style: String? = null
        var resolution: String? = null
        var userName: String? = null
    }
}
