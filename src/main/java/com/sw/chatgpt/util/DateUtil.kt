/*
 * Converts between second counts, millisecond timestamps, Date objects and formatted strings, and
 * measures how far a parsed time lies from the current clock. Formatters and calendars are created
 * fresh on each call, except in getStringToDate, which uses the caller's DateFormat, so no
 * formatting state is shared between calls. Parse failures are caught and printed, and a default
 * result is returned instead of an exception.
 */
package com.sw.chatgpt.util

import android.text.TextUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * 日期工具类
 */
object DateUtil {

    /**
     * 时间转成时:分
     *
     * @param Num 时长 秒
     */
    @JvmStatic
    fun setSessionNum(Num: String): String {
        // Non-numeric input throws NumberFormatException here. Leftover seconds are dropped: 3725
        // gives hour 1 and minute 2, so the result is 01:02. Hours of 100 or more print with three
        // digits.
        val parseInt = Num.toInt()
        val hour = parseInt / (60 * 60)
        val minute = parseInt / 60 % 60
        return String.format("%02d:%02d", hour, minute)

    }

    /**
     * 获取当前时间
     */
    @JvmStatic
    fun getNowDate(): String {
        val time = System.currentTimeMillis()
        // The pattern is formatted in the device's default time zone and locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(time)
        return simpleDateFormat.format(date)

    }

    /**
     * 把日期字符串转换为毫秒时间戳
     */
    @JvmStatic
    fun getStringToTimeLong(dateString: String?, pattern: String?): Long {
        var time: Long = 0
        if (!TextUtils.isEmpty(dateString) && !TextUtils.isEmpty(pattern)) {
            val dateFormat = SimpleDateFormat(pattern)
            var date = Date()
            try {
                // getStringToDate already catches parse errors and then returns the current time.
                // As a result, an unparsable string yields the current time in milliseconds, while
                // an empty date string or pattern yields 0.
                date = getStringToDate(dateString, dateFormat)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            time = date.time
        }
        return time
    }

    /**
     * 把符合日期格式的字符串转换为日期类型
     */
    @JvmStatic
    fun getStringToDate(dateString: String?, dateFormat: DateFormat): Date {
        // Starting from the current time means a failed parse returns now instead of null.
        var myDate = Date()
        try {
            myDate = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return myDate
    }

    /**
     * 计算指定时间距当前时间已过去的天数。
     *
     * @param vipTime   指定的时间。
     * @param formatStr 时间格式
     */
    @JvmStatic
    fun calculateDays(vipTime: String?, formatStr: String?): Long {
        val simpleDateFormat: DateFormat = SimpleDateFormat(formatStr)
        var days: Long = 0
        try {
            val date = simpleDateFormat.parse(vipTime)
            val now = Date() // 获取当前时间。
            val nd = (1000 * 24 * 60 * 60 // 毫秒数。
            ).toLong()
            // Integer division truncates toward zero: a time 36 hours ago gives 1, and a time in
            // the future gives 0 or a negative count. On a parse error the result stays 0.
            days = (now.time - date.time) / nd
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return days
    }

    /**
     * 格式化dateStr时间和当前时间相差的毫秒数。
     *
     * @param dateStr   指定的时间。
     * @param formatStr 输入的指定时间格式。
     */
    @JvmStatic
    fun calculateTime(dateStr: String?, formatStr: String?): Long {
        val simpleDateFormat: DateFormat = SimpleDateFormat(formatStr)
        var dValue: Long = 0
        try {
            // 获取当前时间。
            val current = Date()
            // 指定的时间。
            val dataTime = simpleDateFormat.parse(dateStr)
            // The result is positive while the given time is still ahead and negative once it has
            // passed. It stays 0 on a parse error.
            dValue = dataTime.time - current.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dValue
    }

    /**
     * 格式化date为字符串
     */
    @JvmStatic
    fun format(format: String, date: Date): String {
        return SimpleDateFormat(format).format(date)
    }

    /**
     * 将时间戳转为时间字符串
     *
     *
     * 格式为 yyyy-MM-dd HH:mm:ss
     *
     * @param timeStamp 毫秒
     * @return 返回时间字符串
     */
    @JvmStatic
    fun timeStampToDate(timeStamp: Long): String {
        var date = ""
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            date = simpleDateFormat.format(Date(timeStamp))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * 指定日期前的时间
     *
     * @param pattern 格式
     * @param date    指定日期
     * @param before  天数
     */
    @JvmStatic
    fun before(pattern: String?, date: Date?, before: Int): String {
        val format = SimpleDateFormat(pattern)
        val c = Calendar.getInstance()
        c.time = date
        // Calendar.add rolls over month and year boundaries, so subtracting 1 from the first day
        // of a month lands on the last day of the previous month. A negative count moves the date
        // forward.
        c.add(Calendar.DATE, -before)
        return format.format(c.time)
    }

    /**
     * 指定日期前的时间
     *
     * @param date   指定日期
     * @param before 天数
     */
    @JvmStatic
    fun beforeDay(date: Date?, before: Int): Date {
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DATE, -before)
        return c.time
    }
}
