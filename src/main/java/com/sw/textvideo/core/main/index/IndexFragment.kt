/*
 * Drives a home screen: initData fills a two-column grid of video cases from the view model,
 * initView sets status-bar padding, the membership label, a one-page newbie guide and an SVGA
 * animation, and initListener wires each tile to its target screen. Data flows from
 * viewModel.getVideoCases through getVideoExamplesResult into IndexCaseAdapter, and tapping a case
 * opens VideoDetailActivity with its video URL. The membership label is read from SpUser at start
 * and re-read whenever a RefreshAccountEvent arrives. mAdapter is shared by initData, initListener
 * and initResponseListener, so it must be assigned before either of the other two touches it.
 */
package com.sw.textvideo.core.main.index

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.create.CreateDetailActivity
import com.sw.textvideo.core.guide_new.NewGuideHomeActivity
import com.sw.textvideo.core.main.index.adapter.IndexCaseAdapter
import com.sw.textvideo.core.main.index.bean.CaseListBean
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.chatgpt.core.paint.paint.PaintActivity
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.textvideo.core.text_video.TextVideoContentActivity
import com.sw.textvideo.core.video.VideoDetailActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentIndexBinding
import com.sw.textvideo.event.RefreshAccountEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexFragment : BaseMvvmFragment<FragmentIndexBinding, IndexViewModel>() {

    /**
     * Being lateinit, any read before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: IndexCaseAdapter

    override fun initData() {
        mAdapter = IndexCaseAdapter()
        // Two spans per row, so cases lay out in pairs; zero-based item n goes to column n % 2, so
        // item 3 sits in the right column of the second row.
        binding.rvIndexCase.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvIndexCase.adapter = mAdapter
        // Only starts the fetch; results arrive later through the observer set in
        // initResponseListener.
        viewModel.getVideoCases()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(
            requireActivity() as BaseActivity,
            binding.flTopPadding
        )
        initVipStatus()
        initNewGuide()
        // Passing true starts playback as soon as the asset decodes, while false would only show
        // the first frame.
        startGuideSvga1(true)
    }

    private fun startGuideSvga1(play: Boolean) {
        // Decoding runs asynchronously and fills ivSvga in the callback, so the view stays empty
        // until onComplete runs.
        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets("aInovel.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.ivSvga.setVideoItem(videoItem)
                // One loop per play; continuous replay comes from onFinished in initListener
                // stepping back to frame 0 with play set.
                binding.ivSvga.loops = 1
                binding.ivSvga.stepToFrame(0, play)
            }

            override fun onError() {

            }
        })
    }

    private fun initNewGuide() {
        val highlightOptionsBuilder = HighlightOptions.Builder()
        val highlightOptions = highlightOptionsBuilder.build()
        // Builds a one-page guide that highlights ivArticleVideo with layout_guide_1 laid over it,
        // and show() below displays it.
        val controller = NewbieGuide.with(activity)
            .setLabel("IndexFragment")//设置引导页标示（非常重要，用于引导页的判断，要求唯一）

            .addGuidePage(
                GuidePage.newInstance().addHighLightWithOptions(
                    binding.ivArticleVideo,
                    highlightOptions
                ).setLayoutRes(R.layout.layout_guide_1,R.id.iv_article_video)
            )

            .setOnGuideChangedListener(object :
                OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                }

                override fun onRemoved(controller: Controller?) {
                    // Removing the guide opens the same screen that a tap on ivArticleVideo opens,
                    // so dismissing the guide leads straight into that screen.
                    startActivity(TextVideoContentActivity::class.java)
                }
            })
            .build()

        highlightOptionsBuilder.setOnClickListener {
            controller.remove()
        }
        controller.show()

    }

    override fun initResume() {

    }

    override fun initListener() {
        binding.ivSvga.callback = object : SVGACallback {
            override fun onPause() {
            }

            // Restarting from frame 0 here, with loops set to 1, makes the animation repeat each
            // time a single pass ends.
            override fun onFinished() {
                binding.ivSvga.stepToFrame(0, true)
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        binding.rlIndexOpenVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(OpenVipActivity::class.java)
            }
        })
        binding.ivArticleVideo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(TextVideoContentActivity::class.java)
            }
        })
        binding.tvReport.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }
        })
        binding.ivAiPaint.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the paint screen with 0 and a newly constructed PaintBean.
                PaintActivity.start(requireActivity(), 0, PaintBean())
            }
        })
        binding.clIndexCourse.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(NewGuideHomeActivity::class.java)
            }
        })
        binding.clIndexCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Each create tile passes a numeric type and a title to CreateDetailActivity; the
                // tiles below follow the same pattern with their own pairs.
                CreateDetailActivity.start(requireActivity(), 1, "小说生成")
            }
        })
        binding.clIndexVideoScript.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreateDetailActivity.start(requireActivity(), 14, "短视频脚本")
            }
        })
        binding.clIndexArticleChanged.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreateDetailActivity.start(requireActivity(), 256, "文案改写")
            }
        })
        // The click position indexes mAdapter.data directly, and that element must be a
        // CaseListBean.Item with a non-null videoUrl, or the cast or the !! throws.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val videoUrl = (mAdapter.data[position] as CaseListBean.Item).videoUrl!!
            VideoDetailActivity.start(requireActivity(), videoUrl)
        }

        binding.clIndexGushi.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(p0: View) {
                CreateDetailActivity.start(requireActivity(), 43,"故事大王")
            }

        })
        binding.clIndexWenzhang.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(p0: View) {
                CreateDetailActivity.start(requireActivity(), 255,"文章续写")
            }

        })
        binding.clIndexVideoZibian.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(p0: View) {
                CreateDetailActivity.start(requireActivity(), 44,"自编故事")
            }
        })
        binding.clIndexArticleXin.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(p0: View) {
                CreateDetailActivity.start(requireActivity(), 13,"新媒体写作")
            }
        })
    }

    private fun initVipStatus() {
        // Only the values 2 and 3 switch the label to the member text in yellow; every other value
        // shows the open-membership text in white.
        val status = SpUser.getStatus()
        if (status == 2 || status == 3) {
            binding.tvIndexOpenVip.text = "我的会员"
            binding.tvIndexOpenVip.setTextColor(requireContext().resources.getColor(R.color.yellow_FFDA20))
        } else {
            binding.tvIndexOpenVip.text = "开通会员"
            binding.tvIndexOpenVip.setTextColor(requireContext().resources.getColor(R.color.white))
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The fragment is the lifecycle owner, and the adapter list is replaced only when the
        // result holds a non-empty list, so a null result or an empty list keeps the cases already
        // shown.
        viewModel.getVideoExamplesResult.observe(this, Observer {
            if (it?.list?.isNotEmpty() == true) {
                mAdapter.setNewInstance(it.list)
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_index
    }

    override fun initIntentData() {

    }

    override fun useEventBus(): Boolean {
        // Returning true opts this fragment into EventBus, which is what lets
        // onRefreshAccountEvent below receive events.
        return true
    }


    /**
     * MAIN thread mode delivers on the UI thread, which initVipStatus needs because it changes
     * TextView text and colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        initVipStatus()
    }
}
