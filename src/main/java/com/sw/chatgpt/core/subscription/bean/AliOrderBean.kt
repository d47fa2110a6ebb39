/*
 * Holds an order id and order string, kept through code shrinking.
 */
package com.sw.chatgpt.core.subscription.bean

import androidx.annotation.Keep

@Keep
class AliOrderBean {
    var orderId: String? = null
    var orderStr: String? = null
}
