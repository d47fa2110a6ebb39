/*
 * Holds a nullable list of items, each pairing an id with a double amount.
 */
package com.sw.chatgpt.core.cash.bean

/**
 * 可选的提现金额
 */
class CashListBean {
    var list: List<Item>? = null

    class Item {
        var id = 0
        // 元
        var amount = 0.0
    }
}
