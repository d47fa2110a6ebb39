/*
 * Hosts the create screen: a top bar with links to the record and search pages, three animated
 * SVGA cards that open the album, painting and video features, and a tab pager built from the view
 * model's create-type result. The three cards play in a round-robin. Each card is decoded from
 * assets onto its first frame, and when one finishes a single pass its callback rewinds it and
 * starts the next. So painting, album and video repeat in turn until the views are cleared in
 * onDestroy. The type request goes out in initData, and CreateTabHelper turns each non-null result
 * into tabs.
 */
package com.sw.chatgpt.core.main.create

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateRecordActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.main.create.tab.CreateTabHelper
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoGuideActivity
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.core.video.VideoTemplateActivity
import com.sw.chatgpt.databinding.FragmentCreateBinding

class CreateFragment : BaseMvvmFragment<FragmentCreateBinding, CreateViewModel>() {
    override fun getLayout(): Int {
        return R.layout.fragment_create
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {
    }

    override fun initData() {
        // Sends the type request; the tabs are built only when the observer in
        // initResponseListener receives the result.
        viewModel!!.getAICreateTypes()
    }

    override fun initResume() {
    }

    override fun initView() {
        // The cast requires the host activity to be a BaseActivity, otherwise it throws
        // ClassCastException.
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding!!.clTop)
        // All three cards are loaded with play false, so each one rests on its first frame until
        // the cycle reaches it.
        startGuideSvga1(false)
        startGuideSvga2(false)
        startGuideSvga3(false)
    }

    override fun initListener() {
        binding!!.tvCreateMy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CreateRecordActivity::class.java)
            }
        })
        binding!!.ivSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(SearchActivity::class.java)
            }
        })
        binding!!.svgaCreateAiAlbum.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoGuideActivity::class.java)
            }
        })
        binding!!.svgaCreateAiPaint.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPlazaActivity::class.java)
            }
        })
        binding!!.svgaCreateAiVideo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(VideoTemplateActivity::class.java)
            }
        })
        // The three finished callbacks chain the cards in a cycle: painting, then album, then
        // video, then painting again. Each callback rewinds its own view to frame 0 without
        // playing, so that card rests on its first frame while the next one plays.
        binding!!.svgaCreateAiPaint.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                binding!!.svgaCreateAiPaint.stepToFrame(0, false)
                startGuideSvga2(true)
            }

            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        binding!!.svgaCreateAiAlbum.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                binding!!.svgaCreateAiAlbum.stepToFrame(0, false)
                startGuideSvga3(true)
            }

            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        binding!!.svgaCreateAiVideo.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                binding!!.svgaCreateAiVideo.stepToFrame(0, false)
                startGuideSvga1(true)
            }

            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        // Starts the cycle with the painting card; the callbacks are already set above, so when it
        // ends it hands over to the album card.
        startGuideSvga1(true)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Null results are ignored; each non-null value creates a new CreateTabHelper and sets up
        // the tab layout and pager again.
        viewModel!!.getAICreateTypeResult.observe(this) { createTypeBean: CreateTypeBean? ->
            if (createTypeBean != null) {
                CreateTabHelper(this, createTypeBean).init(
                    binding!!.tabLayout,
                    binding!!.viewPagerCreate
                )
            }
        }
    }

    /**
     * Decodes the painting asset onto its view; play true runs it from frame 0, and false only
     * shows frame 0. It returns early when the fragment is not added, because requireActivity
     * would throw then. A new parser decodes the asset again on every call, including each time
     * the cycle comes round. Decode errors are ignored: nothing plays, no onFinished follows, and
     * the cycle halts at this card.
     */
    private fun startGuideSvga1(play: Boolean) {
        if (!isAdded) return
        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets("ai_painting_tip.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding!!.svgaCreateAiPaint.videoItem = videoItem
                // A single loop per play makes onFinished fire after each pass, which hands
                // control to the next card.
                binding!!.svgaCreateAiPaint.loops = 1
                binding!!.svgaCreateAiPaint.stepToFrame(0, play)
            }

            override fun onError() {}
        })
    }

    /**
     * Works like startGuideSvga1 but for the album card, whose finish hands on to the video card.
     */
    private fun startGuideSvga2(play: Boolean) {
        if (!isAdded) return
        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets("ai_photo.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding!!.svgaCreateAiAlbum.videoItem = videoItem
                binding!!.svgaCreateAiAlbum.loops = 1
                binding!!.svgaCreateAiAlbum.stepToFrame(0, play)
            }

            override fun onError() {}
        })
    }

    /**
     * Works like startGuideSvga1 but for the video card, whose finish restarts the painting card
     * and closes the cycle.
     */
    private fun startGuideSvga3(play: Boolean) {
        if (!isAdded) return
        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets("ai_video.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding!!.svgaCreateAiVideo.videoItem = videoItem
                binding!!.svgaCreateAiVideo.loops = 1
                binding!!.svgaCreateAiVideo.stepToFrame(0, play)
            }

            override fun onError() {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears all three animation views as the fragment is destroyed.
        binding!!.svgaCreateAiAlbum.clear()
        binding!!.svgaCreateAiPaint.clear()
        binding!!.svgaCreateAiVideo.clear()
    }
}
