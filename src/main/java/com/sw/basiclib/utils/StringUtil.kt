package com.sw.basiclib.utils

/**
 * 字符串工具类
 */
object StringUtil {

    /**
     * The words joined with ",", e.g. the matched sensitive words sent with a violation report.
     */
    @JvmStatic
    fun set2String(set: Set<String>?): String {
        // Null and an empty set both give ""; the order follows the set's iteration.
        return set?.joinToString(",") ?: ""
    }
}
