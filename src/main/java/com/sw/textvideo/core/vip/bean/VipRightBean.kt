/*
 * Holds one VipRightAdapter row; alpha starts at 1f, leaving texts unstruck.
 */
package com.sw.textvideo.core.vip.bean

import androidx.annotation.Keep

@Keep
class VipRightBean(
    var img: Int,
    var title: String?,
    var subTitle: String?,
    /**
     * 是否是终身会员才有的权益
     */
    var isForeverVip: Boolean,
) {
    var alpha: Float = 1f
}
