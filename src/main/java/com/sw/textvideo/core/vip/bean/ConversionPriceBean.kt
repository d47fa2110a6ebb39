/*
 * Holds a single int field, 0 until assigned, kept through code shrinking.
 */
package com.sw.textvideo.core.vip.bean

import androidx.annotation.Keep

@Keep
class ConversionPriceBean {
    /**
     * 换算余额
     */
    var conversionPrice = 0
}
