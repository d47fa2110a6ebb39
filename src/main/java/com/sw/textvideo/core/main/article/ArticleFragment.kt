/*
 * Shows the article home screen: a list of saved drafts, an animated start button and a scrolling
 * line of titles. initData sets up the adapter and empty view and asks the view model for drafts.
 * initResume asks again on every resume after the first, and so does a RefreshDraftRecordEvent.
 * Each result arrives through queryVideoListResult and replaces the adapter's items. Tapping a
 * draft opens the storyboard screen with that draft's settings, the start button opens the content
 * screen, and the "more" text opens the full draft list.
 */
package com.sw.textvideo.core.main.article

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.bean.HorseBean
import com.sw.textvideo.core.draft.DraftListActivity
import com.sw.textvideo.core.main.article.adapter.ArticleDraftAdapter
import com.sw.textvideo.core.main.article.event.RefreshDraftRecordEvent
import com.sw.textvideo.core.text_video.TextVideoContentActivity
import com.sw.textvideo.core.text_video.TextVideoStoryboardActivity
import com.sw.textvideo.databinding.FragmentArticleBinding
import com.sw.textvideo.util.GsonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleFragment : BaseMvvmFragment<FragmentArticleBinding, ArticleViewModel>() {

    private lateinit var mAdapter: ArticleDraftAdapter
    private lateinit var emptyView: View

    /**
     * Nothing here changes page or pageSize, so every query, including the refreshes on resume and
     * on events, asks for page 1 with 5 records.
     */
    private var page = 1
    private var pageSize = 5

    // initData already loads once, so the first resume skips the reload
    private var isFirst = false

    override fun getLayout() = R.layout.fragment_article

    override fun initIntentData() {

    }

    override fun initResume() {
        if (isFirst) {
            viewModel.queryVideoList(page, pageSize)
        }
        // The flag is set after the check, so only the first resume skips the reload and each
        // later one fetches the list again.
        isFirst = true
    }

    override fun initData() {
        mAdapter = ArticleDraftAdapter()
        binding.rvArticleDrafts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvArticleDrafts.adapter = mAdapter
        // Passing the RecyclerView with attachToRoot false gives the empty view the RecyclerView's
        // layout params without adding it to that view.
        emptyView = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.empty_draft, binding.rvArticleDrafts, false) as View
        // The adapter shows this view in place of rows whenever its data is empty, including after
        // an empty result list.
        mAdapter.setEmptyView(emptyView)

        viewModel.queryVideoList(page, pageSize)
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.flPadding)
        startGuideSvga1(true)

        initElipezz()
    }

    /**
     * Titles that are null are skipped, so tvElipezz receives only the non-null titles, in list
     * order.
     */
    private fun initElipezz() {
        val ellipsizeList = GsonUtils.getEllipsizeList()
        val list = mutableListOf<String>()
        ellipsizeList.forEach {
            it.title?.let { title -> list.add(title) }
        }
        binding.tvElipezz.startWithList(list)
        binding.tvElipezz.visibility = View.VISIBLE
    }

    /**
     * Inflates one item_marquee view per entry, sets its tv_elipezz text to the entry's title and
     * adds it to the flipper before starting it. The context must be an Activity, or the cast
     * throws ClassCastException.
     */
    fun startFlipping(
        context: Context,
        vf: ViewFlipper,
        infos: List<HorseBean>
    ) {
        //设置动画
        vf.setInAnimation(context, R.anim.anim_marquee_in)
        vf.setOutAnimation(context, R.anim.anim_marquee_out)
        for (i in infos.indices) {
            val msg: HorseBean = infos[i]
            val view =
                (context as Activity).layoutInflater.inflate(R.layout.item_marquee, null)
            val tv = view.findViewById<View>(R.id.tv_elipezz) as TextView
            tv.text = msg.title
            vf.addView(view)
        }
        vf.startFlipping()
    }

    //启动按钮
    private fun startGuideSvga1(play: Boolean) {
        //加载启动按钮动画
        SVGAParser(requireActivity()).decodeFromAssets(
            "startbutton.svga",
            object : SVGAParser.ParseCompletion {
                // loops = 1 plays the animation once per start, and stepToFrame(0, play) shows
                // frame 0, playing from it only when play is true.
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.ivBgArticleAdd.videoItem = videoItem
                    binding.ivBgArticleAdd.loops = 1
                    binding.ivBgArticleAdd.stepToFrame(0, play)
                }

                // A decode failure is ignored, which leaves the button without an animation.
                override fun onError() {

                }
            })
    }

    override fun initListener() {
        binding.ivBgArticleAdd.setCallback(object : SVGACallback {
            // Because loops is 1, this fires after each single pass, and stepping back to frame 0
            // with play true restarts it, so the button keeps looping.
            override fun onFinished() {
                binding.ivBgArticleAdd.stepToFrame(0, true)
            }
            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })

        binding.ivBgArticleAdd.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(TextVideoContentActivity::class.java)
            }
        })

        binding.tvArticleDraftsMore.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(DraftListActivity::class.java)
            }
        })

        // content, voice, audioUrl and videoSize are forced with !!, so tapping a draft that has
        // any of them null throws NullPointerException.
        mAdapter.setOnItemClickListener { _, _, position ->
            TextVideoStoryboardActivity.start(
                requireActivity(),
                mAdapter.data[position].id,
                mAdapter.data[position].content!!,
                mAdapter.data[position].style,
                mAdapter.data[position].voice!!,
                mAdapter.data[position].volume,
                mAdapter.data[position].speed,
                mAdapter.data[position].audioUrl!!,
                mAdapter.data[position].bgmVolume,
                mAdapter.data[position].isTrailerAndTitleSwtich,
                mAdapter.data[position].videoSize!!
            )
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result (request error) leaves the adapter's current items unchanged; an empty
        // list clears them and shows the empty view.
        viewModel.queryVideoListResult.observe(this) {
            it?.let { result ->
                result.list?.let { list ->
                    mAdapter.setNewInstance(list)
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so the reload and the later LiveData update start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDraftRecordEvent(event: RefreshDraftRecordEvent) {
        viewModel.queryVideoList(page, pageSize)
    }


}
