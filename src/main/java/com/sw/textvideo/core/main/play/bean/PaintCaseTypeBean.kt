/*
 * List of serializable items, each with an id and a title; the id defaults to 0 when unset.
 */
package com.sw.textvideo.core.main.play.bean

import java.io.Serializable

class PaintCaseTypeBean {
    var list: ArrayList<Item>? = null

    class Item : Serializable {
        var id: Int = 0
        var title: String? = null
    }
}
