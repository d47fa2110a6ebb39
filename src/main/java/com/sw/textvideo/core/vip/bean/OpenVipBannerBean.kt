/*
 * Holds one mutable Int img value, kept through code shrinking.
 */
package com.sw.textvideo.core.vip.bean

import androidx.annotation.Keep

@Keep
class OpenVipBannerBean(
    var img: Int,
)
