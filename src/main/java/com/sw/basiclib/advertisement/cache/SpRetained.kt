package com.sw.basiclib.advertisement.cache

import com.sw.basiclib.utils.SPUtils
import java.util.Calendar

/**
 * Registration time (first start) and the retention day counted from it, for retention reports.
 */
object SpRetained {
    private const val REGISTER_TIME = "REGISTER_TIME"
    /**
     * Milliseconds in 24 hours: 86,400,000.
     */
    private const val HOUR_24 = 24 * 60 * 60 * 1000L

    fun saveRegisterTime() {
        // Each call overwrites the saved time, which restarts the day count.
        SPUtils.put(REGISTER_TIME, System.currentTimeMillis())
    }

    fun isSaveRegisterTime(): Boolean = registerTime() != 0L

    /**
     * The default 0 stands for "never saved"; isSaveRegisterTime relies on it.
     */
    private fun registerTime(): Long = SPUtils[REGISTER_TIME, 0L] as Long

    /**
     * Calendar days since the registration day: 0 on that day, 1 the next day. 0 when no time is
     * saved.
     */
    fun getRegisterDay(): Int {
        if (!isSaveRegisterTime()) return 0
        // Both times are cut to local midnight first, so 23:50 to 00:10 the next day counts as day
        // 1.
        return ((startOfDay(System.currentTimeMillis()) - startOfDay(registerTime())) / HOUR_24).toInt()
    }

    fun isRegisterSecondDay(): Boolean = getRegisterDay() == 1

    /**
     * At least 24 hours have passed since registration.
     */
    fun isRegister24H(): Boolean {
        return isSaveRegisterTime() && System.currentTimeMillis() - registerTime() >= HOUR_24
    }

    private fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
