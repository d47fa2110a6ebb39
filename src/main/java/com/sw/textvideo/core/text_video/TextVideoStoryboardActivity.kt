/*
 * Runs the storyboard step of text-to-video creation: it takes the text and video settings from
 * the launching Intent, splits the text into paragraphs shown as editable cards, and lets the user
 * edit, delete, bulk-replace and check paragraphs for sensitive words. On open, it either takes
 * the draft id from the Intent or asks the view model to save a new draft, whose result later
 * supplies draftId. Confirming checks draftId, login, membership and points. It then sends the
 * whitespace-stripped paragraphs to saveVideoContentSections, and a non-null result opens
 * TextVideoCreatingActivity. Leaving the screen shows a dialog before finishing, and two chained
 * guide overlays can run at startup.
 */
package com.sw.textvideo.core.text_video

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleCancleListener
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.basiclib.widgets.loading.LoadingDialog
import com.sw.textvideo.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.textvideo.core.main.article.event.RefreshDraftRecordEvent
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.core.text_video.adapter.ContentStoryboardAdapter
import com.sw.textvideo.core.text_video.bean.VideoContentItemBean
import com.sw.textvideo.core.text_video.dialog.TextReplaceDialog
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.core.text_video.helper.TextVideoSplitHelper
import com.sw.textvideo.core.vip.dialog.PointsExplainDialog
import com.sw.textvideo.core.vip.dialog.SaveDialog
import com.sw.textvideo.databinding.ActivityTextVideoStoryboardBinding
import com.sw.textvideo.dialog.NoMemberDialog
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TextVideoStoryboardActivity : BaseMvvmActivity<ActivityTextVideoStoryboardBinding, TextVideoViewModel>() {

    companion object {

        /**
         * Intent extra keys shared by both start overloads and initIntentData; a key written in
         * one place must be read under the same string in the other.
         */
        private const val TEXT_VIDEO_STORYBOARD_ID = "TEXT_VIDEO_STORYBOARD_ID"
        private const val TEXT_VIDEO_STORYBOARD_CONTENT = "TEXT_VIDEO_STORYBOARD_CONTENT"
        private const val TEXT_VIDEO_STORYBOARD_STYLE = "TEXT_VIDEO_STORYBOARD_STYLE"
        private const val TEXT_VIDEO_STORYBOARD_VOICE_NAME = "TEXT_VIDEO_STORYBOARD_VOICE_NAME"
        private const val TEXT_VIDEO_STORYBOARD_VOICE_VOLUME = "TEXT_VIDEO_STORYBOARD_VOICE_VOLUME"
        private const val TEXT_VIDEO_STORYBOARD_VOICE_SPEED = "TEXT_VIDEO_STORYBOARD_VOICE_SPEED"
        private const val TEXT_VIDEO_STORYBOARD_MUSIC_URL = "TEXT_VIDEO_STORYBOARD_MUSIC_URL"
        private const val TEXT_VIDEO_STORYBOARD_MUSIC_VOLUME = "TEXT_VIDEO_STORYBOARD_MUSIC_VOLUME"
        private const val TEXT_VIDEO_STORYBOARD_SUBTITLE = "TEXT_VIDEO_STORYBOARD_SUBTITLE"
        private const val TEXT_VIDEO_STORYBOARD_SIZE = "TEXT_VIDEO_STORYBOARD_SIZE"

        /**
         * Opens the screen for an existing draft; id becomes draftId in initData, and 9999 also
         * skips the automatic sensitive-word check in initView.
         */
        @JvmStatic
        fun start(
            context: Activity,
            id: Int,
            content: String,
            styleId: Int,
            voiceName: String,
            voiceVolume: Int,
            voiceSpeed: Int,
            musicUrl: String,
            musicVolume: Int,
            subTitle: Boolean,
            videoSize: String
        ) {
            val starter = Intent(context, TextVideoStoryboardActivity::class.java)
                .putExtra(TEXT_VIDEO_STORYBOARD_ID, id)
                .putExtra(TEXT_VIDEO_STORYBOARD_CONTENT, content)
                .putExtra(TEXT_VIDEO_STORYBOARD_STYLE, styleId)
                .putExtra(TEXT_VIDEO_STORYBOARD_VOICE_NAME, voiceName)
                .putExtra(TEXT_VIDEO_STORYBOARD_VOICE_VOLUME, voiceVolume)
                .putExtra(TEXT_VIDEO_STORYBOARD_VOICE_SPEED, voiceSpeed)
                .putExtra(TEXT_VIDEO_STORYBOARD_MUSIC_URL, musicUrl)
                .putExtra(TEXT_VIDEO_STORYBOARD_MUSIC_VOLUME, musicVolume)
                .putExtra(TEXT_VIDEO_STORYBOARD_SUBTITLE, subTitle)
                .putExtra(TEXT_VIDEO_STORYBOARD_SIZE, videoSize)
            context.startActivity(starter)
        }

        /**
         * Opens the screen for new content; with no id extra, initIntentData reads 0, so initData
         * saves a new draft and dealBack shows PointsExplainDialog.
         */
        @JvmStatic
        fun start(
            context: Activity,
            content: String,
            styleId: Int,
            voiceName: String,
            voiceVolume: Int,
            voiceSpeed: Int,
            musicUrl: String,
            musicVolume: Int,
            subTitle: Boolean,
            videoSize: String
        ) {
            val starter = Intent(context, TextVideoStoryboardActivity::class.java)
                .putExtra(TEXT_VIDEO_STORYBOARD_CONTENT, content)
                .putExtra(TEXT_VIDEO_STORYBOARD_STYLE, styleId)
                .putExtra(TEXT_VIDEO_STORYBOARD_VOICE_NAME, voiceName)
                .putExtra(TEXT_VIDEO_STORYBOARD_VOICE_VOLUME, voiceVolume)
                .putExtra(TEXT_VIDEO_STORYBOARD_VOICE_SPEED, voiceSpeed)
                .putExtra(TEXT_VIDEO_STORYBOARD_MUSIC_URL, musicUrl)
                .putExtra(TEXT_VIDEO_STORYBOARD_MUSIC_VOLUME, musicVolume)
                .putExtra(TEXT_VIDEO_STORYBOARD_SUBTITLE, subTitle)
                .putExtra(TEXT_VIDEO_STORYBOARD_SIZE, videoSize)
            context.startActivity(starter)
        }

    }
    //来自草稿箱的id
    private var mId: Int? = null

    /**
     * Full text as one string; it is split into paragraphs in initView and rebuilt from
     * contentList on each edit, and this is the text saved as draft info.
     */
    private var mContent = ""
    /**
     * The Int and String settings below are stored as nullable but are unwrapped with !! when
     * saving draft info, so the String extras must be present.
     */
    private var mStyleId: Int? = null
    private var mVoiceName: String? = null
    private var mVoiceVolume: Int? = null
    private var mVoiceSpeed: Int? = null
    private var mMusicUrl: String? = null
    private var mMusicVolume: Int? = null
    private var subTitle = false
    private var mVideoSize: String? = null
    /**
     * -1 means no draft exists yet; checkData refuses to continue until it is set from mId or from
     * saveVideoInfoResult.
     */
    private var draftId: Int = -1

    private lateinit var adapter: ContentStoryboardAdapter

    /**
     * Paragraph list produced by TextVideoSplitHelper; textChange writes edits back into it by
     * position to rebuild mContent.
     */
    private var contentList = arrayListOf<String>()

    /**
     * Rebuilt from scratch on each confirm so a repeated tap does not send sections twice.
     */
    private var requestBean = arrayListOf<VideoContentItemBean>()

    private var loadingDialog: LoadingDialog? = null

    override fun getLayout(): Int {
        return R.layout.activity_text_video_storyboard
    }

    override fun initIntentData() {
        // Defaults when an extra is absent: id 0, style -1, voice volume and speed 0, music volume
        // 90, no subtitle.
        mId = intent.getIntExtra(TEXT_VIDEO_STORYBOARD_ID,0)
        // Both start overloads always put the content extra, so this unwrap throws only if the
        // screen is launched some other way.
        mContent = intent.getStringExtra(TEXT_VIDEO_STORYBOARD_CONTENT)!!
        mStyleId = intent.getIntExtra(TEXT_VIDEO_STORYBOARD_STYLE, -1)
        mVoiceName = intent.getStringExtra(TEXT_VIDEO_STORYBOARD_VOICE_NAME)
        mVoiceVolume = intent.getIntExtra(TEXT_VIDEO_STORYBOARD_VOICE_VOLUME, 0)
        mVoiceSpeed = intent.getIntExtra(TEXT_VIDEO_STORYBOARD_VOICE_SPEED, 0)
        mMusicUrl = intent.getStringExtra(TEXT_VIDEO_STORYBOARD_MUSIC_URL)
        mMusicVolume = intent.getIntExtra(TEXT_VIDEO_STORYBOARD_MUSIC_VOLUME, 90)
        subTitle = intent.getBooleanExtra(TEXT_VIDEO_STORYBOARD_SUBTITLE, false)
        mVideoSize = intent.getStringExtra(TEXT_VIDEO_STORYBOARD_SIZE)

    }

    /**
     * Must assign adapter before initView uses it, because adapter is lateinit.
     */
    override fun initData() {
        adapter = ContentStoryboardAdapter()
        binding.rvStoryboard.layoutManager = GridLayoutManager(this, 1)
        binding.rvStoryboard.adapter = adapter

        // Any non-zero id means an existing draft and is used directly; 0 (new content) instead
        // saves a draft, and its id arrives later through saveVideoInfoResult.
        if (mId == null || mId != 0) {
            draftId = mId!!
        }else {
            //保存到草稿箱
            viewModel.saveVideoInfo(subTitle, mContent, mStyleId!!, mVideoSize!!, mVoiceName!!,
                mVoiceVolume!!, mVoiceSpeed!!, !TextUtils.isEmpty(mMusicUrl), mMusicUrl!!, mMusicVolume!!)
        }

    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        TextVideoProgressHelper(this, binding.toolbarStatus, 1)

        binding.toolbar.tvToolbarScore.text = SpUser.getUserPoint().toString()

        // The paragraph split runs once on open; later edits change the list in place and never
        // re-split mContent.
        contentList = TextVideoSplitHelper(this).splitTextByParagraphs(mContent)
        adapter.setNewInstance(contentList)
        // Same cost value (type 8) that checkData compares against the user's points before
        // generating.
        binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(8, "").toString()

        loadingDialog = LoadingDialog(this)

        //如果是来自试用视频不需要提起检测
        if (mId == null || mId != 9999) {
            // Runs the check right away, so a toast result shows as soon as the screen opens.
            checkWords()
        }

        //引导页
        initGuide4()
    }

    /**
     * Highlights viewGuide with layout_guide_4; the inflated layout's re_next button and the
     * highlight click listener both remove the guide, and onRemoved then opens guide 5.
     */
    private fun initGuide4() {
        val builder = HighlightOptions.Builder()
        val options = builder.build()

        val controller1 = NewbieGuide.with(this)
            .setLabel("layout_guide_4")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(binding.viewGuide, options)
                    .setLayoutRes(R.layout.layout_guide_4)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(p0: View?, p1: Controller?) {
                            if (p0 != null) {
                                // The !! makes a missing re_next view in layout_guide_4 throw
                                // instead of failing silently.
                                val reNext = p0.findViewById<RelativeLayout>(R.id.re_next)!!
                                reNext.setOnClickListener(object : OnFastClickListener() {
                                    override fun onViewClick(view: View) {
                                        p1?.remove()
                                    }
                                })
                            }
                        }
                    })
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(p0: Controller?) {

                }

                override fun onRemoved(p0: Controller?) {
                    initGuide5()
                }
            })
            .build()
        builder.setOnClickListener {
            controller1.remove()
        }
        controller1.show()
    }

    /**
     * Highlights the confirm button; when this guide is removed, the next guide screen opens and
     * this activity finishes, so the user does not come back to this storyboard.
     */
    private fun initGuide5() {
        val builder = HighlightOptions.Builder()
        val options = builder.build()

        val controller1 = NewbieGuide.with(this)
            .setLabel("layout_guide_5")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(binding.tvVideoContentConfirm, options)
                    .setLayoutRes(R.layout.layout_guide_5)
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(p0: Controller?) {

                }

                override fun onRemoved(p0: Controller?) {
                    TextVideoResultActivityGuide6.start(this@TextVideoStoryboardActivity)
                    finish()
                }
            })
            .build()
        builder.setOnClickListener {
            controller1.remove()
        }
        controller1.show()
        // Posted so the scroll to the bottom runs after the current layout pass instead of before
        // it.
        binding.nstScroll.post(Runnable {
            binding.nstScroll.fullScroll(View.FOCUS_DOWN)
        })
    }

    /**
     * For each paragraph, the text is trimmed, lowercased and passed through
     * WordsTypeUtil.changeT_S before SensitiveWordUtil.contains is called. A toast is shown for
     * every paragraph, so the toast reflects only the paragraph just checked.
     */
    private fun checkWords() {
        ToastUtil.show("正在检测敏感词")
        adapter.data.forEach { data ->
            if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                val bean = SensitiveWordUtil.contains(
                    WordsTypeUtil.changeT_S(
                        data.trim().lowercase()
                    )
                )
                if (bean.isFlag) {
                    ToastUtil.show("存在敏感词")
                } else {
                    // This URL check looks at the whole list's string form, not the single
                    // paragraph, so its result is the same on every pass.
                    if (WordUtil.containsHttp(adapter.data.toString())) {
                        ToastUtil.show("当前存在网址、英文标识等敏感字词，请修改后重试~")
                    } else {
                        ToastUtil.show("暂无敏感词")
                    }
                }

            } else {
                ToastUtil.showAtCenter("网络异常，请重试")
                viewModel.getWord(this)
                viewModel.getType2Word(this)
            }

        }
    }

    override fun onBackPressed() {
        dealBack()
    }

    override fun initListener() {
        // The toolbar back arrow goes through the same dialog flow as the system back button.
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dealBack()
            }

        })

        binding.toolbar.tvToolbarScore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(BuyScoreActivity::class.java)
            }

        })

//        关键字替换
        binding.tvWordReplace.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                DialogHelper.show(this@TextVideoStoryboardActivity,
                    TextReplaceDialog()
                        .setListener(object : TextReplaceDialog.Listener {
                            override fun onConfirm(oldWord: String, newWord: String) {
                                // Replaces every occurrence of oldWord in every paragraph, for
                                // example "cat" to "dog" turns "cat and cat" into "dog and dog".
                                // Only adapter data changes here, while mContent is rebuilt only
                                // in textChange.
                                for (i in 0 until adapter.data.size) {
//                                将子段中的替换word替换为newWord
                                    adapter.data[i] = adapter.data[i].replace(oldWord, newWord)
                                }
                                adapter.notifyDataSetChanged()
                                ToastUtil.show("替换成功")
                            }
                        })
                )
            }

        })
        //敏感词检测
        binding.tvSensitiveWordTest.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                checkWords()
            }

        })

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Removes the card from the adapter; the removed paragraph will not be sent on
                // confirm, since requestBean is built from adapter.data.
                R.id.tv_storyboard_delete -> adapter.removeAt(position)
            }
        }

        adapter.setOnTextChangeListener(object : ContentStoryboardAdapter.OnTextChangeListener {
            // Keeps adapter data, contentList and mContent in line with an edited card, where
            // position indexes the same paragraph in both lists.
            override fun textChange(position: Int, text: String) {
                adapter.data[position] = text
                adapter.notifyItemChanged(position)
                contentList[position] = text
                // Rebuilds the text from the list's string form: ["a", "b"] gives "[a, b]", then
                // each comma becomes a line break and the brackets are dropped, giving "a\n b". A
                // comma inside a paragraph is turned into a line break the same way.
                mContent = contentList.toString()
                mContent = mContent.replace(",","\n").replace("]","").replace("[","")
            }

        })
        //确认生成
        binding.tvVideoContentConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                Log.e("tvVideoContentConfirm","tvVideoContentConfirm")
                // checkData shows its own prompt or dialog when it fails, so nothing more is done
                // here in that case.
                if (checkData()) {
                    requestBean.clear()
                    adapter.data.forEach {
                        requestBean.add(VideoContentItemBean(replaceAllBlank(it)))
                    }
                    // The loading dialog stays up until saveVideoContentSectionsResult arrives,
                    // which cancels it for both a null and a non-null result.
                    loadingDialog?.show()

                    viewModel.saveVideoContentSections(draftId, requestBean)
                }

            }

        })

    }

    /**
     * The pattern matches any whitespace run, tab, carriage return or newline and deletes them
     * all, so "a b\n c" becomes "abc"; spaces between words are removed too.
     */
    fun replaceAllBlank(str:String):String {
        val p: Pattern = Pattern.compile("\\s*|\t|\r|\n")
        val m: Matcher = p.matcher(str)
        val strNoBlank = m.replaceAll("")
        return strNoBlank
    }

    private fun dealBack(){
        // Uses the same draft test as initData: a non-zero id offers to save before leaving, while
        // new content shows PointsExplainDialog instead.
        if (mId == null || mId != 0) {
            //弹窗
            DialogHelper.show(this,
                SaveDialog()
                    .setListener(object : SingleListener {
                        override fun onConfirm() {
                            // Saves the current mContent and settings, then finishes without
                            // waiting for the save result.
                            viewModel.saveVideoInfo(subTitle, mContent, mStyleId!!, mVideoSize!!, mVoiceName!!,
                                mVoiceVolume!!, mVoiceSpeed!!, !TextUtils.isEmpty(mMusicUrl), mMusicUrl!!, mMusicVolume!!)

                            finish()
                        }
                    }, object : SingleCancleListener {
                        override fun onCancle() {
                            finish()
                        }

                    })
            )
        }else {
            DialogHelper.show(
                this,
                PointsExplainDialog()
                    .setListener(object : SingleListener {
                        override fun onConfirm() {
                            finish()
                        }
                    })
            )
        }

    }

    /**
     * Checks run in order and stop at the first failure: a draft id must exist, a type 3 user must
     * log in, status 1 gets NoMemberDialog, and points below the type 8 cost go to
     * CheckMemberNoEnoughScore.
     */
    private fun checkData(): Boolean {

        // draftId stays -1 until a draft id is known, for example when the save started in
        // initData has not yet returned.
        if (draftId <= -1) {
            ToastUtil.show("视频设置参数获取失败，请返回重试")
            return false
        }
        // A user of type 3 must log in before generating. The 1 argument is passed
        // through to LoginActivity unchanged.
        if (SpUser.getUserInfo().type ==3){
            LoginActivity.start(this, 1)
            return false
        }
        if (SpUser.getStatus() == 1){
            DialogHelper.show(this, NoMemberDialog())
            return false
        }
        if (SpUser.getUserPoint() < SpPaintConfig.getScoreConsume(8, "")){
            CheckIsMemberUtils.CheckMemberNoEnoughScore(this)
            return false
        }


        return true
    }

    override fun initResume() {
        // Refreshes the points shown in the toolbar each time the screen resumes, for example
        // after returning from BuyScoreActivity.
        viewModel.getUserPoint()
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.getUserPointResult.observe(this) {
            it?.apply {
                // Overwrites the value read from SpUser in initView with the one from the server.
                binding.toolbar.tvToolbarScore.text = userPoint.toString()
            }

        }

        viewModel.saveVideoInfoResult.observe(this) {
            it?.apply {
                // This is how a new draft gets its id; until it arrives, confirm is refused by
                // checkData.
                draftId = this.id
                // Tells other screens listening for RefreshDraftRecordEvent to reload their draft
                // list.
                EventBusHelper.post(RefreshDraftRecordEvent())
            }

        }

        viewModel.saveVideoContentSectionsResult.observe(this) {
            it?.apply {
                loadingDialog?.cancel()
                // Passes the returned id to the creating screen and finishes this one; a null
                // result only dismisses the loading dialog, so the user can try again.
                TextVideoCreatingActivity.start(this@TextVideoStoryboardActivity, this.id)
                finish()
            } ?: loadingDialog?.cancel()
        }
    }

    /**
     * Runs on the main thread so viewModel.getUserPoint is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserPointEvent(event: RefreshUserPointEvent) {
        viewModel.getUserPoint()
    }


    /**
     * Turns on EventBus handling for this activity, which onRefreshUserPointEvent needs in order
     * to receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }


}
