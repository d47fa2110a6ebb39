/*
 * Copies the two result keys out of the raw map; a null map or a missing key leaves that field
 * null.
 */
package com.sw.chatgpt.core.subscription.bean

/**
 * 支付宝支付结果：payV2返回的Map
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null

    init {
        rawResult?.let {
            resultStatus = it["resultStatus"]
            result = it["result"]
        }
    }
}
