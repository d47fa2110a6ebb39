package com.sw.chatgpt.core.cash.bean

/**
 * 提现记录
 */
class WithDrawListBean {
    var list: MutableList<Item>? = null

    class Item {
        var amount = 0.0
        /**
         * Kept as the raw server string, and null when missing.
         */
        var createDate: String? = null
        // 0 审核中 1 提现中 2 提现成功 3 提现失败
        var status = 0
    }
}
