package com.sw.textvideo.core.vip.bean

/**
 * status "2" is a paying member; type "5" weekly, "3" quarterly.
 */
class VipLevelBean {
    /**
     * status and type are Strings, so they compare with "2", "5" and "3", not with numbers.
     */
    var status: String? = null
    var type: String? = null
}
