/*
 * Only Item is Serializable, so a single item can be put into a Bundle on its own, while the list
 * wrapper cannot.
 */
package com.sw.textvideo.core.main.play.bean

import java.io.Serializable

class PaintCaseBean {
    var list: ArrayList<Item>? = null

    /**
     * resolution is "width:height".
     */
    class Item : Serializable {
        var imgUrl: String? = null
        var prompt: String? = null
        var userName: String? = null
        var resolution: String? = null
        var style: String? = null
    }
}
