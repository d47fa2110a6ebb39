/*
 * Formats a date with a new SimpleDateFormat in the device locale on each call.
 */
package com.sw.basiclib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期工具类
 */
object DateUtil {

    /**
     * e.g. format("yyyyMMdd", Date()) gives "20240131".
     */
    @JvmStatic
    fun format(pattern: String, date: Date): String {
        // A new formatter per call, so concurrent callers share no SimpleDateFormat state.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
