/*
 * Checks two DateUtil helpers: the call-length label, and the fallbacks of string-to-time parsing.
 */
package com.sw.chatgpt.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilTest {
    @Test
    fun callLengthShowsHoursAndMinutesWithoutWrapping() {
        // 3725 s is 1 h 2 min 5 s; the seconds are dropped, giving 01:02.
        assertEquals("01:02", DateUtil.setSessionNum("3725"))
        // 90000 s is 25 h, shown as 25 rather than wrapping past 24.
        assertEquals("25:00", DateUtil.setSessionNum("90000"))
    }

    @Test
    fun unparsableDateFallsBackToNowAndBlankToZero() {
        assertEquals(0L, DateUtil.getStringToTimeLong("", "yyyy-MM-dd"))
        val before = System.currentTimeMillis()
        // An unparsable date yields the current time, so the result is not before the instant
        // taken just ahead of the call.
        assert(DateUtil.getStringToTimeLong("not a date", "yyyy-MM-dd") >= before)
    }
}
