/*
 * Shows a banner of three guide images above three SVGA step animations that play one after
 * another in an endless loop, plus a button that opens PaintPhotoTemplateActivity. initData builds
 * the banner list and adapter, and initView attaches that adapter to the banner, so initData has
 * to run first or the lateinit adapter throws. initView decodes each animation and leaves it
 * paused. initListener registers a finish callback on all three views, then decodes step 1 again
 * with play on. From then on, each callback resets its own view and decodes and plays the next
 * step.
 */
package com.sw.chatgpt.core.photo_album

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.adapter.GuideBannerAdapter
import com.sw.chatgpt.core.photo_album.bean.PhotoGuideBannerBean
import com.sw.chatgpt.databinding.ActivityPaintPhotoGuideBinding
import com.youth.banner.indicator.BaseIndicator

class PaintPhotoGuideActivity : BaseMvvmActivity<ActivityPaintPhotoGuideBinding, PaintPhotoViewModel>() {
    /**
     * Assigned in initData; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: GuideBannerAdapter
    private var bannerList: java.util.ArrayList<PhotoGuideBannerBean> = java.util.ArrayList()

    override fun initIntentData() {}
    override fun initResume() {}
    override fun initData() {
        bannerList.add(PhotoGuideBannerBean(R.mipmap.bg_paint_photo_album_guide_1))
        bannerList.add(PhotoGuideBannerBean(R.mipmap.bg_paint_photo_album_guide_2))
        bannerList.add(PhotoGuideBannerBean(R.mipmap.bg_paint_photo_album_guide_3))
        adapter = GuideBannerAdapter(bannerList)
    }

    override fun initView() {
        initToolBar()
        initBanner()
        // With play false, each view only parks on frame 0, so all three steps show a still first
        // frame before the sequence starts.
        startGuideSvga1(false)
        startGuideSvga2(false)
        startGuideSvga3(false)
    }

    override fun initListener() {
        binding.tvStartCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoTemplateActivity::class.java)
            }
        })

        // The three guide animations play in turn, each starting the next one when it finishes
        binding.svgaStep1.callback = object : SVGACallback {
            override fun onFinished() {
                // Returns the finished view to a still first frame, so only the running step is
                // animated.
                binding.svgaStep1.stepToFrame(0, false)
                startGuideSvga2(true)
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {

            }
        }
        binding.svgaStep2.callback = object : SVGACallback {
            override fun onFinished() {
                binding.svgaStep2.stepToFrame(0, false)
                startGuideSvga3(true)
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {

            }
        }
        binding.svgaStep3.callback = object : SVGACallback {
            override fun onFinished() {
                binding.svgaStep3.stepToFrame(0, false)
                // Step 3 hands back to step 1, so the sequence cycles 1, 2, 3, 1 for as long as
                // the page is shown.
                startGuideSvga1(true)
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {

            }
        }
        // This is called only after all three callbacks are set, so the first onFinished already
        // has a callback to hand off to.
        startGuideSvga1(true)
    }

    private fun initBanner() {
        binding.bannerBgGuide.setAdapter(adapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(BaseIndicator(this))
    }

    private fun startGuideSvga1(play: Boolean) {
        val parser = SVGAParser(this)
        parser.decodeFromAssets("guide_1.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaStep1.setVideoItem(videoItem)
                // loops = 1 stops the animation after one pass. That stop is what fires onFinished
                // and drives the hand-off to the next step.
                binding.svgaStep1.loops = 1
                binding.svgaStep1.stepToFrame(0, play)
            }

            // A decode failure is ignored, so that step never plays or finishes and the sequence
            // stops there.
            override fun onError() {}
        })
    }

    private fun startGuideSvga2(play: Boolean) {
        val parser = SVGAParser(this)
        parser.decodeFromAssets("guide_2.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaStep2.setVideoItem(videoItem)
                binding.svgaStep2.loops = 1
                binding.svgaStep2.stepToFrame(0, play)
            }

            override fun onError() {}
        })
    }

    private fun startGuideSvga3(play: Boolean) {
        val parser = SVGAParser(this)
        parser.decodeFromAssets("guide_3.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaStep3.setVideoItem(videoItem)
                binding.svgaStep3.loops = 1
                binding.svgaStep3.stepToFrame(0, play)
            }

            override fun onError() {}
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_guide
    }
}
