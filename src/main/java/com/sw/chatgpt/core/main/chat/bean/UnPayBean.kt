/*
 * Serializable unpaid-order data; all string fields default to empty rather than null, and
 * timestamp defaults to zero.
 */
package com.sw.chatgpt.core.main.chat.bean

import java.io.Serializable

/**
 * 待支付订单：过期时间，以及再次调起微信支付所需的预支付信息
 */
class UnPayBean : Serializable {
    var orderId: String = ""
    var money: String = ""
    var outDate: String = ""
    var prepayId: String = ""
    var nonceStr: String = ""
    var timestamp: Long = 0
    var sign: String = ""
}
