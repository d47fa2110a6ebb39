/*
 * Carries the payment fields for one order; partnerId starts empty and timestamp at 0 until set.
 */
package com.sw.chatgpt.core.subscription.bean

import androidx.annotation.Keep

@Keep
class WXOrderBean {
    /**
     * 随机字符串
     */
    var nonceStr: String? = null

    /**
     * 商户ID
     */
    var partnerId: String = ""

    /**
     * 预支付ID
     */
    var prepayId: String? = null

    /**
     * UNIX 时间戳
     */
    var timestamp = 0L

    /**
     * 签名字符串
     */
    var sign: String? = null
}
