/*
 * A plain holder in which the list and every item field start null.
 */
package com.sw.chatgpt.core.wish.entity

/**
 * 心愿单
 */
class WishListBean {
    var list: List<Item>? = null

    class Item {
        var content: String? = null
        var createDate: String? = null
    }
}
