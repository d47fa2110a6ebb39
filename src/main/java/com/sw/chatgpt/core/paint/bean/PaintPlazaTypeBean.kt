/*
 * Plaza categories; the list may be null, and items are Serializable with id 0 and a nullable
 * title.
 */
package com.sw.chatgpt.core.paint.bean

import java.io.Serializable

class PaintPlazaTypeBean {
    var list: ArrayList<Item>? = null

    class Item : Serializable {
        var id: Int = 0
        var title: String? = null
    }
}
