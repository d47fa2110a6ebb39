/*
 * All fields are read-only and start null, and no code here sets them.
 */
package com.sw.chatgpt.core.user

/**
 * 支付宝授权后换到的账号信息（chat/getAlipayInfo）
 */
class AliLoginInfoBean {
    val alipayUserInfo: AlipayUserInfo? = null

    class AlipayUserInfo {
        val userId: String? = null
        val nickName: String? = null
        val avatar: String? = null
    }
}
