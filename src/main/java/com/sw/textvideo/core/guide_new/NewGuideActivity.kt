/*
 * Shows the first step of the new-user guide. An SVGA animation is decoded from the app's assets
 * and plays once, and the continue button moves the user on to the second guide screen. The base
 * activity drives the init callbacks, and only view setup and the click listener do any work here.
 */
package com.sw.textvideo.core.guide_new

import android.app.Activity
import android.content.Intent
import android.view.View
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.textvideo.databinding.ActivityNewGuideBinding

//新手教程
class NewGuideActivity : BaseMvvmActivity<ActivityNewGuideBinding, BaseViewModel>() {

    override fun getLayout() = R.layout.activity_new_guide

    override fun initResume() {
    }

    override fun initIntentData() {
    }

    override fun initView() {
        // Plays straight away. Passing false would only show frame 0 and wait there.
        startGuideSvga1(true)
    }

    private fun startGuideSvga1(play: Boolean) {
        // Decoding is asynchronous, so the animation view stays empty until onComplete runs.
        SVGAParser(this).decodeFromAssets("guide_one_new.svga", object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaStep1.setVideoItem(videoItem)
                // With a single loop, the animation stops on its last frame instead of repeating.
                binding.svgaStep1.setLoops(1)
                binding.svgaStep1.stepToFrame(0, play)
            }

            override fun onError() {
            }

        })
    }

    override fun initListener() {

        binding.tvGoOn.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(NewGuideTwoActivity::class.java)
                // Finishing removes this step from the back stack, so pressing Back on step two
                // does not return here.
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
            val intent = Intent(context, NewGuideActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun useEventBus() = false
}
