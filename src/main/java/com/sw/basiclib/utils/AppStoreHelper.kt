package com.sw.basiclib.utils

/**
 * Whether this build was published through an app store rather than an ad channel.
 */
object AppStoreHelper {

    /**
     * The store channels MarketUtil knows.
     */
    private val STORES = setOf("baidu", "huawei", "oppo", "qihu360", "vivo", "xiaomi", "anzi", "liqu", "sougou", "meizu")

    /**
     * The match is exact and case-sensitive, so "Huawei" does not count as a store.
     */
    @JvmStatic
    fun isAppStore(): Boolean = ChannelHelper.getChannel() in STORES
}
