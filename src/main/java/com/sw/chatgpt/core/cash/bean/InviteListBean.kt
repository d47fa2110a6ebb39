/*
 * Holds a nullable, mutable list of invited users, each with a name, an image url, a creation date
 * and an int status code.
 */
package com.sw.chatgpt.core.cash.bean

/**
 * 邀请记录
 */
class InviteListBean {
    var list: MutableList<Item>? = null

    class Item {
        var name: String? = null
        var imgUrl: String? = null
        var createDate: String? = null
        // -1 无效用户 0、1 未激活 2、3、4 已激活
        var status = 0
    }
}
