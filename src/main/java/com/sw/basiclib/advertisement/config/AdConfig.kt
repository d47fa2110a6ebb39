/*
 * Holds process-wide switches as mutable companion fields, exposed to Java as plain static fields
 * through JvmField. No member in this file reads them, so what each switch changes depends on the
 * code that reads it.
 */
package com.sw.basiclib.advertisement.config

open class AdConfig {

    companion object {

        /**
         * 是否debug
         */
        @JvmField
        var IS_DEBUG = false

        /**
         * 列表初始值
         */
        @JvmField
        var LIST_COUNT = 0

        /**
         * 是否开启广告
         */
        @JvmField
        var OPEN_AD = true

        @JvmField
        var IS_SH = true

        /**
         * 是否开启支付宝隐藏： true 表示开启隐藏
         */
        @JvmField
        var OPEN_ALIPAY = true

        /**
         * 是否开启语音
         */
        @JvmField
        var OPEN_SPEECH = true

        /**
         * 客服电话号码
         */
        @JvmField
        var CUSTOMER_PHONE = ""

        /**
         * true 表示  广告与微信充值均显示 ，false 表示 广告显示，微信充值隐藏
         */
        @JvmField
        var OPEN_WECHAT_AND_AD = true
    }
}
