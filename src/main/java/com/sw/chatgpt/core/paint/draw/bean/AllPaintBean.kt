/*
 * Serializable holder for a page of paint records, each with an image, type, creation date, status
 * and size.
 */
package com.sw.chatgpt.core.paint.draw.bean

import java.io.Serializable

class AllPaintBean : Serializable {
    class Item {
        var id = 0
        var status = 0
        var img: String = ""
        var type: String = ""
        var createDate: String = ""
        var size = "1"
    }

    var records: ArrayList<Item>? = null
}
