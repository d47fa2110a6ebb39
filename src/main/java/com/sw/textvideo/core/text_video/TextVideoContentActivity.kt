/*
 * Collects an article's text and the video settings (picture style, voice, background music,
 * resolution, subtitles), then opens the storyboard screen with them. initData builds the two
 * selectable lists and asks the view model for user points and styles, whose results arrive
 * through the observers in initResponseListener. Item clicks and the voice and music dialogs write
 * the m-prefixed fields, which the confirm button passes on once checkData accepts them. On first
 * display, initView starts a guide whose removal opens a second guide, and removing that one
 * launches the storyboard directly and closes this screen.
 */
package com.sw.textvideo.core.text_video

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.ClipboardUtil
import com.sw.textvideo.R
import com.sw.textvideo.core.draft.DraftListActivity
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.core.text_video.adapter.SizeAdapter
import com.sw.textvideo.core.text_video.adapter.StyleAdapter
import com.sw.textvideo.core.text_video.bean.SizeBean
import com.sw.textvideo.core.text_video.dialog.SetMusicDialog
import com.sw.textvideo.core.text_video.dialog.SetVoiceDialog
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.databinding.ActivityTextVideoContentBinding
import com.sw.chatgpt.util.WordUtil

/**
 * The m-prefixed fields hold the current choices; the storyboard launches read them when they run,
 * not when they were set.
 */
class TextVideoContentActivity : BaseMvvmActivity<ActivityTextVideoContentBinding, TextVideoViewModel>() {
    private lateinit var styleAdapter: StyleAdapter
    private var userPoint = 0
    private lateinit var sizeAdapter: SizeAdapter
    /**
     * Holds the four fixed resolutions and backs sizeAdapter after setNewInstance.
     */
    private var sizeList = ArrayList<SizeBean>()

    /**
     * -1 means no style picked yet; checkData rejects any value of -1 or below, and a style click
     * replaces it with the tapped item's id.
     */
    private var mStyleId: Int = -1  //画面风格
    /**
     * Stays -1 until the voice dialog confirms, and checkData refuses to continue while it does.
     */
    internal var mVoiceId: Int = -1
    internal var mVoiceName: String = ""
    internal var mVoiceVolume: Int = 0
    internal var mVoiceSpeed: Int = 0
    internal var mMusicBeanId: Int = -1
    /**
     * Matches the label set in initView, so text and field agree before any music is chosen.
     */
    internal var mMusicBeanName: String = "不添加背景音乐"
    internal var mMusicBeanUrl: String = ""
    /**
     * Starts at 50 and is handed to the music dialog as its initial volume.
     */
    internal var mMusicVolume: Int = 50
    /**
     * Empty until a size tile is tapped; it then holds that tile's label, such as "720*1280", and
     * checkData rejects the empty value.
     */
    private var mVideoSize: String = ""  //视频分辨率
    override fun initData() {
        styleAdapter = StyleAdapter()
        binding.rvTextVideoStyle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTextVideoStyle.adapter = styleAdapter
        // Both requests answer asynchronously through the observers registered in
        // initResponseListener.
        viewModel.getUserPoint()
        viewModel.getVideoStyles()


        sizeAdapter = SizeAdapter()
        // Four columns put the four size tiles in one row.
        binding.rvTextVideoSize.layoutManager = GridLayoutManager(this, 4)
        binding.rvTextVideoSize.adapter = sizeAdapter

        // Every tile starts unselected, so no resolution is chosen until the user taps one.
        sizeList.add(SizeBean(1, R.mipmap.ic_size_720_1280, "720*1280", false))
        sizeList.add(SizeBean(2, R.mipmap.ic_size_864_1536, "864*1536", false))
        sizeList.add(SizeBean(3, R.mipmap.ic_size_960_540, "960*540", false))
        sizeList.add(SizeBean(4, R.mipmap.ic_size_1280_720, "1280*720", false))

        sizeAdapter.setNewInstance(sizeList)
    }

    override fun initView() {
        TextVideoProgressHelper(this, binding.toolbarStatus, 0)
        initTitle("导入文章")
        binding.toolbar.tvToolbarRecord.text = "草稿箱"
        binding.toolbar.tvToolbarRight.text = "我的作品"
        binding.toolbar.tvToolbarRight.visibility = View.VISIBLE
        binding.tvVideoMusic.text = "不添加背景音乐"
        initNewGuide()
    }

    private fun initNewGuide() {
        val params = HighlightOptions.Builder()
        val option = params.build()
        // Tapping the re_next area or the highlight removes this page, and onRemoved then chains
        // to initGuide3.
        val controller = NewbieGuide.with(this)
            .setLabel("layout_guide_2")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(binding.viewGuide, option)
                    .setLayoutRes(R.layout.layout_guide_2)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View?, controller: Controller?) {
                            if (view != null) {
                                // The !! throws if the inflated guide layout has no re_next view.
                                val tvNext = view.findViewById<RelativeLayout>(R.id.re_next)!!
                                tvNext.setOnClickListener(object : OnFastClickListener() {
                                    override fun onViewClick(view: View) {
                                        controller?.remove()
                                    }
                                })
                            }
                        }
                    })
            ).setOnGuideChangedListener(object : OnGuideChangedListener {
                // Fills sample text, voice label, music label and a checked subtitle box so the
                // highlighted area looks filled in; only the views change, not mVoiceId or the
                // other fields.
                override fun onShowed(p0: Controller?) {
                    binding.tvVideoMusic.text = "背景音乐"
                    binding.tvVideoCharacterVoice.text = "阳光宅男"
                    binding.cbVideoSubtitle.isChecked = true
                    binding.etTextContent.setText(R.string.guide_text)
                }

                override fun onRemoved(p0: Controller?) {
                    initGuide3()
                }
            })
            .build()
        // The listener is attached to the builder after build() has already been called on it.
        params.setOnClickListener {
            controller.remove()
        }
        controller.show()
    }

    /**
     * Second guide page, reached only from the first page's onRemoved; it highlights the whole
     * scroll view.
     */
    private fun initGuide3() {
        val params = HighlightOptions.Builder()
        val option = params.build()
        val controller = NewbieGuide.with(this)
            .setLabel("layout_guide_3")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(binding.nsvMain, option)
                    .setLayoutRes(R.layout.layout_guide_3)
            ).setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(p0: Controller?) {

                }

                override fun onRemoved(p0: Controller?) {
                    // Uses the overload with an extra request code and takes whatever values are
                    // current, possibly still the defaults (style -1, empty size), because
                    // checkData is not called on this path.
                    TextVideoStoryboardActivity.start(
                        this@TextVideoContentActivity,
                        9999,
                        binding.etTextContent.text.toString(),
                        mStyleId,
                        mVoiceName,
                        mVoiceVolume,
                        mVoiceSpeed,
                        mMusicBeanUrl,
                        mMusicVolume,
                        binding.cbVideoSubtitle.isChecked,
                        mVideoSize
                    )
                    // Closing here means leaving the guide always leaves this screen.
                    this@TextVideoContentActivity.finish()
                }

            })
            .build()
        params.setOnClickListener {
            controller.remove()
        }

        controller.show()

        // Posting waits until layout has run, so scrolling to the bottom sees the final content
        // height.
        binding.nsvMain.post {
            binding.nsvMain.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun initListener() {
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(DraftListActivity::class.java)
            }

        })

        binding.toolbar.tvToolbarRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(MyVideoRecordActivity::class.java)
            }
        })

        binding.etTextContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The count is shown before trimming: pasting 2,600 characters first shows 2600/2500,
            // then the delete edits the Editable, which calls afterTextChanged again and shows
            // 2500/2500. With null text the count shows "null/2500字" and nothing is deleted.
            override fun afterTextChanged(p0: Editable?) {

                binding.tvContentCount.text = "${p0?.length}/2500字"
                if ((p0?.length ?: 0) > 2500) {
                    p0?.delete(2500, p0.length)
                }
            }
        })

        binding.tvPaste.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Replaces the whole content with the clipboard text; anything beyond 2,500
                // characters is trimmed by the watcher above.
                binding.etTextContent.setText(ClipboardUtil.getCopy(this@TextVideoContentActivity))
            }
        })

        binding.tvClear.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etTextContent.setText("")
            }

        })

        binding.tvVideoContentConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The storyboard opens only when every check in checkData passes; otherwise
                // checkData has already shown the reason.
                if (checkData()) {
                    TextVideoStoryboardActivity.start(
                        this@TextVideoContentActivity,
                        binding.etTextContent.text.toString(),
                        mStyleId,
                        mVoiceName,
                        mVoiceVolume,
                        mVoiceSpeed,
                        mMusicBeanUrl,
                        mMusicVolume,
                        binding.cbVideoSubtitle.isChecked,
                        mVideoSize
                    )
                }
            }
        })

        binding.clVideoVoice.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog opens with the current voice id, volume and speed, and only onConfirm
                // writes the chosen values back.
                DialogHelper.show(this@TextVideoContentActivity, SetVoiceDialog(mVoiceId, mVoiceVolume, mVoiceSpeed)
                    .setListener(object : SetVoiceDialog.Listener {
                        override fun onConfirm(
                            voiceId: Int,
                            voiceName: String,
                            volume: Int,
                            speed: Int
                        ) {
                            mVoiceId = voiceId
                            mVoiceName = voiceName
                            mVoiceVolume = volume
                            mVoiceSpeed = speed
                            // The label shows the confirmed voice name, replacing any sample name
                            // set by the guide.
                            binding.tvVideoCharacterVoice.text = voiceName
                        }

                    }))
            }
        })

        binding.clVideoMusic.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog receives the current music id, name, url and volume; cancelling
                // leaves all four unchanged.
                DialogHelper.show(this@TextVideoContentActivity, SetMusicDialog(mMusicBeanId,mMusicBeanName,mMusicBeanUrl,mMusicVolume)
                    .setListener(object : SetMusicDialog.Listener {
                        override fun onConfirm(
                            musicBeanId: Int,
                            musicBeanName: String,
                            musicBeanUrl: String,
                            volume: Int
                        ) {
                            mMusicBeanId = musicBeanId
                            mMusicBeanName = musicBeanName
                            mMusicBeanUrl = musicBeanUrl
                            mMusicVolume = volume
                            binding.tvVideoMusic.text = mMusicBeanName
                        }

                    }))
            }
        })

        // Keeps exactly one size selected: tapping the selected tile does nothing, and any other
        // tap clears every flag, marks the tapped tile and stores its label.
        sizeAdapter.setOnItemClickListener { adapter, view, position ->
            if (!sizeAdapter.data[position].isSelect) {
                for (bean in sizeAdapter.data) {
                    bean.isSelect = false
                }

                sizeAdapter.data[position].isSelect = true
                //比例
                mVideoSize = sizeAdapter.data[position].size
                // A full refresh redraws both the newly selected tile and the one that lost its
                // selection.
                sizeAdapter.notifyDataSetChanged()
            }
        }

        // Same single-selection rule as the size list, but it stores the tapped style's id in
        // mStyleId.
        styleAdapter.setOnItemClickListener { adapter, view, position ->
            if (!styleAdapter.data[position].isSelect) {
                for (item in styleAdapter.data) {
                    item.isSelect = false
                }
                mStyleId = styleAdapter.data[position].id
                styleAdapter.data[position].isSelect = true
                styleAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: empty text, fewer than
     * 30 characters (29 fails, 30 passes), no style, no voice, no size, then the
     * WordUtil.containsHttp check. Music is not required, so an empty music url passes.
     */
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(binding.etTextContent.text.toString())) {
            ToastUtil.show("请先填写文章内容")
            return false
        }

        if (binding.etTextContent.text.toString().length < 30) {
            ToastUtil.show("为防止生成视频质量不佳\n当前内容字数较少，请返回继续补充文字内容")
            return false
        }

        if (mStyleId <= -1) {
            ToastUtil.show("请先选择画面风格")
            return false
        }

        if (mVoiceId <= -1) {
            ToastUtil.show("请先设置配音角色")
            return false
        }

        if (TextUtils.isEmpty(mVideoSize)) {
            ToastUtil.show("请先选择视频比例")
            return false
        }

        if (WordUtil.containsHttp(binding.etTextContent.text.toString())) {
            ToastUtil.show("当前存在网址、英文标识等敏感字词，请修改后重试~")
            return false
        }
        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result leaves userPoint at its previous value.
        viewModel.getUserPointResult.observe(this, Observer<UserPointBean?> {
            if (it != null) {
                userPoint = it.userPoint
            }
        })

        viewModel.getVideoStylesResult.observe(this) {
            if (it != null) {
                // The !! throws if a non-null result has a null list; the new list replaces the
                // adapter's data, and every selection flag comes from the server data.
                styleAdapter.setNewInstance(it.list!!)
            }
        }
    }

    override fun getLayout() = R.layout.activity_text_video_content
    override fun useEventBus() = false
    override fun initIntentData() {

    }

    override fun initResume() {

    }
}
