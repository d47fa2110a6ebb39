/*
 * Holds a nullable mutable list of complaint items. Each item is Serializable, so a single record
 * can be put into an Intent or Bundle.
 */
package com.sw.chatgpt.core.complaint.bean

import java.io.Serializable

/**
 * 投诉记录
 */
class ComplaintRecordBean {
    var list: MutableList<Item>? = null

    class Item : Serializable {
        var content: String? = null
        var imgUrl: String? = null
        var contact: String? = null
        // 1 已提交 2 已处理
        var status = 0
        var createDate: String? = null
    }
}
