/*
 * A plain holder with no logic: the list starts null, and each item's fields start null or 0.
 */
package com.sw.chatgpt.core.subscription.bean

/**
 * 底部用户评价
 */
class CommentBean {
    var list: MutableList<Item>? = null

    class Item {
        var content: String? = null
        var img: String? = null
        var name: String? = null
        // 2 年度会员，其他为永久会员
        var status = 0
    }
}
