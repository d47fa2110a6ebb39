/*
 * Opens CourseActivity through a Host and checks the course video's player state; the Host is
 * stopped after each test.
 */
package com.sw.chatgpt.core.course

import android.content.Intent
import com.sw.chatgpt.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class CourseActivityTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    @Test
    fun courseScreenPlaysTheCourseVideo() {
        host.open(Intent(host.app, CourseActivity::class.java))
        // The assertion expects the player to have already completed by the time open returns.
        assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, (host.top as CourseActivity).binding.vvCourse.currentPlayState)
    }
}
