/*
 * Runs SPUtils on Robolectric's application and checks that strings, ints, booleans and longs come
 * back as put, that a missing key gives the default passed, and that remove drops a key.
 */
package com.sw.basiclib.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SPUtilsTest {

    @Before
    fun init() {
        // SPUtils gets its context before each test, ahead of any put or get.
        SPUtils.initContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun storedValuesComeBackInTheirTypeAndDefaultsOtherwise() {
        SPUtils.put("s", "token")
        SPUtils.put("i", 7)
        SPUtils.put("b", true)
        SPUtils.put("l", 1700000000000L)
        assertEquals("token", SPUtils["s", ""])
        assertEquals(7, SPUtils["i", 0])
        assertEquals(true, SPUtils["b", false])
        assertEquals(1700000000000L, SPUtils["l", 0L])
        // The key was never stored, so the default -1 comes back.
        assertEquals(-1, SPUtils["absent", -1])

        SPUtils.remove("s")
        // After remove, the read falls back to the default, just as for a key never stored.
        assertEquals("", SPUtils["s", ""])
    }
}
