/*
 * Holds a nullable mutable list of items, each a name, date and double amount.
 */
package com.sw.chatgpt.core.cash.bean

/**
 * 奖励记录
 */
class RewardListBean {
    var list: MutableList<Item>? = null

    class Item {
        var name: String? = null
        var createDate: String? = null
        var amount = 0.0
    }
}
