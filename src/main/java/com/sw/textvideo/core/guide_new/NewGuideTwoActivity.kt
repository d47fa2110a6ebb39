/*
 * Plays the guide's second step, a course video streamed from a fixed remote URL into a video view
 * with a custom controller. Tapping continue sends the user to the main screen. The video view
 * follows the activity lifecycle: it starts in initView, resumes in initResume, pauses in onPause
 * and is released in onDestroy.
 */
package com.sw.textvideo.core.guide_new

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.textvideo.databinding.ActivityNewGuideTwoBinding
import com.sw.chatgpt.util.video.MyStandardVideoController

//新手教程
class NewGuideTwoActivity : BaseMvvmActivity<ActivityNewGuideTwoBinding, BaseViewModel>() {

    override fun getLayout() = R.layout.activity_new_guide_two

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun initIntentData() {
    }

    override fun initView() {
        binding.vvCourse.setUrl("http://www.video-host.example/static/videodemo/4a03a79f9d6072b9348c2713b31fb469.mp4")
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(controller)
        binding.vvCourse.start()
        // The controller is hidden right after starting, so its controls are not drawn over the
        // video when playback begins.
        controller.hide()
    }

    private fun startGuideSvga1(play: Boolean) {
    }

    override fun initListener() {

        binding.tvGoOn.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
        startActivity(MainActivity::class.java)
        // Finishing ends the guide flow, so pressing Back on the main screen does not reopen it.
        finish()
            }

        })

    }

    override fun initData() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
    }


    companion object {

        @JvmStatic
        fun start(
            context: Activity,
            position: Int,
            bean: PaintBean
        ) {
            val intent = Intent(context, NewGuideTwoActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * This overload is for callers that have only an activity to start from. It opens the same
         * screen as the other start.
         */
        @JvmStatic
        fun start(
            context: Activity,
        ) {
            val intent = Intent(context, NewGuideTwoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun useEventBus() = false

    override fun onPause() {
        super.onPause()
        binding.vvCourse.pause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the screen is destroyed, matching the pause in onPause.
        binding.vvCourse.release()
    }
}
