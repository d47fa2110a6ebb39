/*
 * Runs a five-step onboarding screen over a looping background video from the app's raw resources.
 * The video view is set up and step 1 is shown when the screen initialises. Each step's confirm
 * button then advances to the next step, and the fifth button finishes the activity. All step
 * switching goes through initGuideView, which shows one step container at a time and runs the
 * vwvGuide player only on step 2. Back presses are swallowed, so finishing step 5 is the only way
 * out.
 */
package com.sw.chatgpt.core.guide

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityGuideBinding

/**
 * 引导页
 */
class GuideActivity : BaseMvvmActivity<ActivityGuideBinding, BaseViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_guide
    }

    override fun initIntentData() {}

    override fun useEventBus(): Boolean {
        return false
    }

    /**
     * The android.resource URI combines the package name with the raw resource id, so the video
     * plays straight from the app package with no file access.
     */
    override fun initData() {
        binding.mvvGuide
            .setLoop(true)
            .setVolume(false)
            .setVideoUri("android.resource://$packageName/${R.raw.bg_guide_video}")
    }

    override fun initView() {
        // Starting at step 1 also calls stop() on vwvGuide, so that player stays idle until the
        // user reaches step 2.
        initGuideView(1)
    }

    override fun initResume() {}

    /**
     * Each confirm button moves step n to step n+1 through onViewClick. The fifth button calls
     * finish() instead, which is the only exit from the guide.
     */
    override fun initListener() {
        binding.tvGuideConfirm1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                initGuideView(2)
            }
        })
        binding.tvGuideConfirm2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                initGuideView(3)
            }
        })
        binding.tvGuideConfirm3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                initGuideView(4)
            }
        })
        binding.tvGuideConfirm4.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                initGuideView(5)
            }
        })
        binding.tvGuideConfirm5.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    /**
     * Every branch sets all five containers, so exactly one step is visible even when a step is
     * jumped to directly. For example, initGuideView(2) hides containers 1, 3, 4 and 5, shows
     * container 2 and starts vwvGuide, and moving on to 3 stops it again. A position outside 1 to
     * 5 matches no branch and leaves every view unchanged.
     */
    private fun initGuideView(position: Int) {
        when(position) {
            1 -> {
                binding.clGuide1.visibility = View.VISIBLE
                binding.clGuide2.visibility = View.GONE
                binding.vwvGuide.stop()
                binding.clGuide3.visibility = View.GONE
                binding.clGuide4.visibility = View.GONE
                binding.clGuide5.visibility = View.GONE
            }
            2 -> {
                binding.clGuide1.visibility = View.GONE
                binding.clGuide2.visibility = View.VISIBLE
                binding.vwvGuide.start()
                binding.clGuide3.visibility = View.GONE
                binding.clGuide4.visibility = View.GONE
                binding.clGuide5.visibility = View.GONE
            }
            3 -> {
                binding.clGuide1.visibility = View.GONE
                binding.clGuide2.visibility = View.GONE
                binding.vwvGuide.stop()
                binding.clGuide3.visibility = View.VISIBLE
                binding.clGuide4.visibility = View.GONE
                binding.clGuide5.visibility = View.GONE
            }
            4 -> {
                binding.clGuide1.visibility = View.GONE
                binding.clGuide2.visibility = View.GONE
                binding.vwvGuide.stop()
                binding.clGuide3.visibility = View.GONE
                binding.clGuide4.visibility = View.VISIBLE
                binding.clGuide5.visibility = View.GONE
            }
            5 -> {
                binding.clGuide1.visibility = View.GONE
                binding.clGuide2.visibility = View.GONE
                binding.vwvGuide.stop()
                binding.clGuide3.visibility = View.GONE
                binding.clGuide4.visibility = View.GONE
                binding.clGuide5.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The block comes from not calling super.onBackPressed(). Adding that call would let the
     * activity close mid-guide without going through the step 5 finish().
     */
    override fun onBackPressed() {
        // 引导过程中屏蔽返回键
    }
}
