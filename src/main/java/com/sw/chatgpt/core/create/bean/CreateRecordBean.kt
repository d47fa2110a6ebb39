/*
 * Models a record response whose role and content can only be set inside the class; list holds
 * Serializable Item entries.
 */
package com.sw.chatgpt.core.create.bean

import java.io.Serializable

/**
 * Only the nested Item is Serializable, not CreateRecordBean itself.
 */
class CreateRecordBean {
    var role: String? = null
        private set
    var content: String? = null
        private set
    var list: MutableList<Item>? = null

    class Item : Serializable {
        var id = 0
        var createId = 0
        var content: String = ""
        var title: String? = ""
        var createDate: String? = ""
        var userId: String? = ""
        var isDelete = false

        var edit = false
    }
}
