package com.sw.chatgpt.core.course

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class CourseActivityTest {
    private val url = "http://media.example/static/video/course.mp4"

    @Test
    fun courseScreenPlaysTheCourseVideo() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val activity = Robolectric.buildActivity(CourseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VideoView.STATE_PLAYING, activity.binding.vvCourse.currentPlayState)
    }
}
