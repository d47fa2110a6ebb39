/*
 * Plays one course video on a page with a gradient status bar and toolbar. initView sets the URL,
 * attaches a standard controller and starts playback. Playback pauses in onPause, resumes in
 * initResume and is released in onDestroy.
 */
package com.sw.chatgpt.core.course

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityCourseBinding
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView

class CourseActivity : BaseMvvmActivity<ActivityCourseBinding, BaseViewModel>() {

    override fun initListener() {}

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun getLayout(): Int {
        return R.layout.activity_course
    }

    override fun initIntentData() {}

    override fun initData() {}

    override fun initView() {

        StatusBarHelper.initGradientStatusBar(this, binding.toolbar.toolbar)

        initToolBar()

        binding.vvCourse.setUrl("http://media.example/static/video/course.mp4")

        val controller: StandardVideoController = StandardVideoController(this)
        // The false flag marks the video as not live, so the controller keeps its seek controls.
        controller.addDefaultControlComponent("使用说明", false)

        binding.vvCourse.setVideoController(controller)

        binding.vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {

            }

        })

        binding.vvCourse.start()

        controller.hide()

    }

    override fun onPause() {
        super.onPause()
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.vvCourse.release()
    }

    override fun onBackPressed() {
        // The video view gets the back press first, for example to leave full screen; only when it
        // declines does the activity handle it.
        if (!binding.vvCourse.onBackPressed()) {
            super.onBackPressed()
        }
    }

}
