/*
 * Holds one optional title, set through the constructor or left null.
 */
package com.sw.textvideo.core.vip.bean

class VipMsgBean(
    var title: String? = null,
)
