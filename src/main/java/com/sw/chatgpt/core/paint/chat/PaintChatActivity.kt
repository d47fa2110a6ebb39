/*
 * Runs a chat screen for one drawing assistant. The assistant item comes from the intent and is
 * copied into a portrait item, and stored messages are loaded through the view model into a list.
 * While a loaded message is marked as thinking, a five-second countdown polls the drawing result
 * by chat id: statuses 1 and 2 restart it, while 0 writes failure text and 3 writes the image URL,
 * each saving the message and redrawing the list. An http video URL makes the portrait video get
 * checked or downloaded and unpacked, then a LiveData flag sets up the voice and animation. Event
 * bus events reload messages, refresh count labels or close the screen, and a returned activity
 * result runs OCR into the input box.
 */
package com.sw.chatgpt.core.paint.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.VideoView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ScanBean
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.sw.chatgpt.core.main.chat.bean.PortraitChatBean
import com.sw.chatgpt.core.paint.chat.adapter.PaintChatAdapter
import com.sw.chatgpt.core.paint.chat.helper.PaintChatListenerHelper
import com.sw.chatgpt.core.paint.chat.helper.PaintChatPortraitAnimationHelper
import com.sw.chatgpt.core.paint.chat.helper.PaintChatViewModelHelper
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityAssistantPaintChatBinding
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.helper.ChatFreeTimeHelper
import com.sw.chatgpt.helper.OCRHelper
import com.sw.chatgpt.util.DownLoadAndUnZipUtil
import com.sw.chatgpt.util.DpAndPx
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.SpeechUtil
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.view.BorderDrawable
import com.sw.chatgpt.view.video.MyVideoView
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintChatActivity : BaseMvvmActivity<ActivityAssistantPaintChatBinding, PaintChatViewModel>() {
    var bean: DrawAssistantBean.Item? = null
    lateinit var adapter: PaintChatAdapter
    /**
     * Guards against starting a second countdown while a drawing is pending; cleared when status 0
     * or 3 arrives and in onDestroy.
     */
    var isAnswerLoading = false
    var timer: CountDownTimerSupport? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * The most recent thinking message found in the loaded list; its chatId is both the polling
     * key and the key used to find the message to update.
     */
    var paintChatAIInfoBean: PaintChatAIInfoBean? = null

    //-------------------人物---------------------
    private var viewModelHelper: PaintChatViewModelHelper? = null
    /**
     * onActivityResult runs OCR only when this request code comes back with RESULT_OK.
     */
    val REQUEST_CODE_GENERAL_BASIC = 106
    /**
     * Filled from the intent item and passed to both helpers and the download utility; localPath
     * is set only once the portrait video is on disk.
     */
    private val nowPortraitItem = PortraitItemBean()
    /**
     * Set with postValue so download callbacks can raise it from any thread; the observer then
     * runs initNowPortrait on the main thread.
     */
    private val isShowPortrait = MutableLiveData<Boolean>()
    /**
     * Runs on every resume, so the free and daily counts and the sound toggle reflect stored
     * values after returning from other screens.
     */
    override fun initResume() {
        ChatFreeTimeHelper().setPaintFreeTimeCount(binding.chatMain.tvFreeCount)
        ChatFreeTimeHelper().setPaintDailyTimeCount(binding.chatMain.tvDailyCount)
        binding.chatMain.ivSoundOpen.isSelected = SpVoice.getSayHi()
    }

    override fun getLayout(): Int {
        return R.layout.activity_assistant_paint_chat
    }

    override fun initIntentData() {
        bean = intent.getSerializableExtra(PAINT_ASSISTANT_BEAN) as DrawAssistantBean.Item
        if (bean != null) {
            // id, voice, sys and status are read with !!, so the incoming item must carry all four
            // or this throws.
            nowPortraitItem.id = bean?.id!!
            nowPortraitItem.imgUrl = bean?.imgUrl
            nowPortraitItem.videoUrl = bean?.videoUrl
            nowPortraitItem.voice = bean?.voice!!
            nowPortraitItem.memory = bean?.memory
            nowPortraitItem.address = bean?.address
            nowPortraitItem.sys = bean?.sys!!
            nowPortraitItem.relation = bean?.relation
            nowPortraitItem.status = bean?.status!!
        } else {
            ToastUtil.show("资源获取失败，请稍后重试")
            finish()
        }
    }

    override fun initData() {
        layoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps a short conversation pinned to the bottom, next to the input
        // box.
        layoutManager?.setStackFromEnd(true)
        binding.chatMain.rvChatList.layoutManager = layoutManager
        adapter = PaintChatAdapter(this)
        binding.chatMain.rvChatList.adapter = adapter
        // Five seconds in total with one-second ticks; only onFinish does any work.
        timer = CountDownTimerSupport(5000, 1000)
        // Only a non-empty video URL that passes WordUtil.isHttpUrl enables the portrait;
        // otherwise both portrait toggle views are hidden.
        if (!TextUtils.isEmpty(nowPortraitItem.videoUrl) && WordUtil.isHttpUrl(nowPortraitItem.videoUrl)) {
            // A local path stored earlier through SpAIPortrait.setSysAiBean is copied over before
            // the file check runs.
            if (!TextUtils.isEmpty(SpAIPortrait.getSysAiBean(nowPortraitItem).localPath)) {
                nowPortraitItem.localPath = SpAIPortrait.getSysAiBean(nowPortraitItem).localPath
            }
            //检测mp4是否在本地
            checkDownloadMp4()
        } else {
            binding.chatMain.clPersonalAssistantOpen.visibility = View.GONE
            binding.chatMain.ivOpenPersonalAssistant.visibility = View.GONE
        }

        // The result arrives in the allChatAIInfoNoThinkingResult observer, which decides whether
        // polling starts or memory messages are seeded.
        viewModel.getAllChatAIInfoNoThinkingByType(this, bean!!.id!!)
    }

    override fun initView() {
        // Five gradient colours for a 1dp border on each side of the input field, with 32dp
        // rounded corners.
        val colors = intArrayOf(
            Color.parseColor("#5A57D5"),
            Color.parseColor("#BFCCFE"),
            Color.parseColor("#F0AEFD"),
            Color.parseColor("#FAC881"),
            Color.parseColor("#20A400"),
        )
        val borderDrawable =
            BorderDrawable(DpAndPx.dp2px(1f), DpAndPx.dp2px(1f), DpAndPx.dp2px(1f), DpAndPx.dp2px(1f))
        borderDrawable.setColors(colors)
        borderDrawable.setCornerRadius(DpAndPx.dp2px(32f).toFloat())
        binding.chatMain.etChatInfo.background = borderDrawable
        // Starts in the open state with no animation; initNowPortrait later switches it closed
        // with animation once the video is ready.
        openPortraits(open = true, animation = false)
        nowPortraitItem.let {
            // A non-empty relation is shown as the assistant name on both the open and the closed
            // label.
            if (!TextUtils.isEmpty(nowPortraitItem.relation)) {
                binding.chatMain.tvPersonalAssistantNameOpen.text =
                    nowPortraitItem.relation.toString()
                binding.chatMain.tvPersonalAssistantNameClose.text =
                    nowPortraitItem.relation.toString()
            }
        }
    }

    override fun initListener() {
        // The helper instance is not kept; it receives the adapter, the item id and the shared
        // portrait item.
        PaintChatListenerHelper(this, adapter, bean!!.id!!, nowPortraitItem)
        binding.chatMain.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        //去掉输入中匹配默认正则的字符
        binding.chatMain.etChatInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every match of the configured regex is removed and the cursor moved to the end. The
            // setText call re-enters this watcher, but the cleaned text no longer matches, so the
            // loop stops after one pass.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val p = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val m = p.matcher(s.toString())
                if (m.find()) {
                    binding.chatMain.etChatInfo.setText(m.replaceAll(""))
                    binding.chatMain.etChatInfo.setSelection(m.replaceAll("").length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 100, so 37 characters read "37/100"; no limit is
                // enforced here.
                binding.chatMain.tvCount.text = "${s?.length}/100"
            }
        })
        binding.chatMain.ivClosePersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openPortraits(false, true)
            }
        })
        binding.chatMain.ivOpenPersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openPortraits(true, true)
            }
        })
        binding.chatMain.ivSoundOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The view is set to the inverse of the stored flag before the flag itself is
                // flipped, so view and preference end up equal.
                binding.chatMain.ivSoundOpen.isSelected = !SpVoice.getSayHi()
                SpVoice.setSayHi(!SpVoice.getSayHi())
            }
        })
        // An empty listener still makes the top bar clickable, so taps on it are consumed there.
        binding.chatMain.clChatMainTop.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
            }
        })

        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Each time the countdown ends, the drawing result is requested for the pending
                // message's chatId.
                viewModel.getTencentAiDrawInfo(paintChatAIInfoBean?.chatId!!)
            }

            override fun onCancel() {
            }
        })
    }


    override fun initResponseListener() {
        super.initResponseListener()
        // Used by the observers below to scroll to the newest message.
        viewModelHelper = PaintChatViewModelHelper(this, adapter, bean!!.id!!, nowPortraitItem)
        viewModel.allChatAIInfoNoThinkingResult.observe(this) {
            // If several messages are thinking, the last one becomes pending, and the timer starts
            // only once. For example, [done, thinking A, thinking B] leaves B pending with one
            // countdown running. Finished messages with empty content get fallback text and are
            // saved.
            if (it != null && it.size > 0) {
                for (i in it.indices) {
                    if (it[i].isThinking) {
                        paintChatAIInfoBean = it[i]
                        if (!isAnswerLoading) {
                            timer?.start()
                            isAnswerLoading = true
                        }
                    } else {
                        if (TextUtils.isEmpty(it[i].content)) {
                            it[i].content = "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                            viewModel.updateAiInfo(this, it[i])
                        }
                    }
                }
                adapter.setNewInstance(it)
                viewModelHelper?.scrollBottom()
            } else {
                // A null or empty result clears the list; then, if the item has memory, an opening
                // exchange is seeded.
                adapter.setNewInstance(it)
                if (!nowPortraitItem.memory.isNullOrEmpty()) {
                    //如果有隐藏设定，默认发送第一条消息
                    val memoryBean = Gson().fromJson(
                        nowPortraitItem.memory!!,
                        PortraitChatBean::class.java
                    )
                    viewModel.addAutoUserChatInfo(
                        this, PaintChatAIInfoBean(
                            false,
                            bean!!.id!!,
                            false,
                            memoryBean.Q!!,
                            "",
                            false,
                            memoryBean.Q!!
                        )
                    )
                    viewModel.addAiAutoChatInfo(
                        this, PaintChatAIInfoBean(
                            false,
                            bean!!.id!!,
                            true,
                            "",
                            memoryBean.A!!,
                            true,
                            memoryBean.Q!!
                        )
                    )
                }
                viewModelHelper?.scrollBottom()
            }
        }
        viewModel.getTencentAiDrawInfoResult.observe(this) {
            if (it != null) {
                // Statuses 1 and 2 restart the countdown, which polls every five seconds until 0
                // or 3 arrives. Any other value does nothing and leaves isAnswerLoading set.
                when (it.data?.status!!) {
                    0 -> {
                        //失败
                        for (i in adapter.data.indices) {
                            if (adapter.data[i].chatId == paintChatAIInfoBean?.chatId) {
                                adapter.data[i].status = 3
                                adapter.data[i].content = "画家过于投入，画笔断了"
                                adapter.data[i].isThinking = false
                                viewModel.updateAiInfo(this, adapter.data[i])
                                adapter.notifyDataSetChanged()
                                break
                            }
                        }
                        viewModelHelper?.scrollBottom()
                        isAnswerLoading = false
                    }

                    1 -> {
                        timer?.start()
                    }

                    2 -> {
                        timer?.start()
                    }

                    3 -> {
                        //成功
                        for (i in adapter.data.indices) {
                            if (adapter.data[i].chatId == paintChatAIInfoBean?.chatId) {
                                // Success copies the returned image URL onto the matching message,
                                // clears thinking, saves it and redraws the list.
                                adapter.data[i].imgUrl = it.data?.imgUrl!!
                                adapter.data[i].isThinking = false
                                viewModel.updateAiInfo(this, adapter.data[i])
                                adapter.notifyDataSetChanged()
                                break
                            }
                        }
                        viewModelHelper?.scrollBottom()
                        isAnswerLoading = false
                    }
                }

            }
        }
        isShowPortrait.observe(this) {
            // Only a true value acts; a false would leave the portrait untouched.
            if (it) {
                initNowPortrait()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent) {
        // Reloads all messages for this item when another part of the app signals a refresh.
        viewModel.getAllChatAIInfoByType(this,bean!!.id!!)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            // Recognition runs on the image file at FileUtil.getSaveFile's path.
            OCRHelper.recGeneralBasic(
                MyApplication.getInstance(),
                FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath,
                object : OCRHelper.SingleListener {
                    override fun onResult(result: String?) {
                        val scanBean = Gson().fromJson(result, ScanBean::class.java)
                        // A missing or empty words_result shows a retry toast instead.
                        if ((scanBean?.words_result?.size ?: 0) > 0) {
                            var content = ""
                            for (s in scanBean.words_result!!) {
                                // Each recognised line is followed by a newline, so ["a","b"]
                                // becomes "a\nb\n" and replaces the input text.
                                content = content + "" + s.words + "\n"
                            }
                            binding.chatMain.etChatInfo.setText(content)
                        } else {
                            ToastUtil.show("图片模糊，识别失败，请重新拍照")
                        }
                    }
                })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent) {
        // Refreshes both count labels when a limit event is posted.
        ChatFreeTimeHelper().setPaintFreeTimeCount(binding.chatMain.tvFreeCount)
        ChatFreeTimeHelper().setPaintDailyTimeCount((binding.chatMain.tvDailyCount))
    }


    //------------------------------------------------人物------------------------------------------------
    //打开人物模型图标大小切换
    private fun openPortraits(open: Boolean, animation: Boolean) {
        // Each call builds a new helper and passes the open and animation flags straight to
        // portraitBigOrSmall.
        PaintChatPortraitAnimationHelper(
            this,
            binding.chatMain
        ).portraitBigOrSmall(open, animation)
    }


    //检测mp4文件
    private fun checkDownloadMp4() {
        // When the file is present, notNeedDownLoad receives its path directly. Otherwise the file
        // is downloaded and unzipped. Both success paths store the path, persist the item and post
        // the show flag.
        DownLoadAndUnZipUtil.check(nowPortraitItem, object : DownLoadAndUnZipUtil.FileCheckListener {
            override fun needDownLoad() {
                DownLoadAndUnZipUtil.downloadAndZip(
                    nowPortraitItem,
                    object : DownLoadAndUnZipUtil.UnZipListener {
                        override fun startUnzip() {
                        }

                        override fun needDownLoad() {
                            // ivAiCreate is hidden while the video view is loading and shown
                            // otherwise.
                            if (binding.chatMain.mvvPersonalAssistantIconOpen.isLoading) {
                                binding.chatMain.ivAiCreate.visibility = View.GONE
                            } else {
                                binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                            }
                        }

                        override fun onDownLoadStart() {
                            binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                        }

                        override fun downLoadProgress(nowByte: Int, totalByte: Int) {
                            binding.chatMain.mvvPersonalAssistantIconOpen
                                .setProgressValue((nowByte * 100F / totalByte) * 0.8f)
                        }

                        override fun onDownLoadComplete() {
                        }

                        override fun onDownLoadError() {
                            ToastUtil.show("人像资源下载失败，请稍后重试")
                        }

                        override fun onUnzipSuccess(filePath: String) {
                            nowPortraitItem.localPath = filePath
                            SpAIPortrait.setSysAiBean(nowPortraitItem)
                            isShowPortrait.postValue(true)
                        }

                        override fun onUnzipFail() {
                            ToastUtil.show("人像资源解压失败，请稍后重试")
                        }
                    })
            }

            override fun notNeedDownLoad(filePath: String) {
                //mp4本地已存在
                nowPortraitItem.localPath = filePath
                SpAIPortrait.setSysAiBean(nowPortraitItem)
                isShowPortrait.postValue(true)
            }
        })
    }

    //初始化当前选中的人物
    private fun initNowPortrait() {
        // ivAiCreate is shown only when the closed name label is gone.
        if (binding.chatMain.tvPersonalAssistantNameClose.visibility == View.GONE) {
            binding.chatMain.ivAiCreate.visibility = View.VISIBLE
        } else {
            binding.chatMain.ivAiCreate.visibility = View.GONE
        }
        // The item's voice is mapped to a sound item and stored before SpeechUtil is configured.
        SpVoice.setVoice(AISoundUtil.getSoundItem(nowPortraitItem.voice))
        SpeechUtil(this).setVoice(false)
        // With say-hi on, the greeting clip plays once with sound, then falls back to the silent
        // looping idle clip.
        if (!SpVoice.getSayHi()) {
            //默认动画
            setPortraitStatus(0)
        } else {
            //打招呼
            setPortraitStatus(2)
        }
        openPortraits(false, true)
    }

    //设置人物动画
    private fun setPortraitStatus(status: Int) {
        // 0 loops "wait" muted, 1 loops "answer" muted, and 2 plays "hi" once with sound,
        // switching to 0 when it completes; other values do nothing.
        when (status) {
            0 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(true)
                    .setVolume(false)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onComplete() {
                        }

                        override fun onError() {
                        }

                        override fun onPrepared(videoView: VideoView?) {
                        }
                    })
                    .setVideoUri(nowPortraitItem.localPath, "wait", 0)
            }
            1 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(true)
                    .setVolume(false)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onComplete() {
                        }

                        override fun onError() {
                        }

                        override fun onPrepared(videoView: VideoView?) {
                        }
                    })
                    .setVideoUri(nowPortraitItem.localPath, "answer", 1)
            }
            2 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(false)
                    .setVolume(true)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onComplete() {
                            setPortraitStatus(0)
                        }

                        override fun onError() {
                        }

                        override fun onPrepared(videoView: VideoView?) {
                        }
                    })
                    .setVideoUri(nowPortraitItem.localPath, "hi", 2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the loading guard when the screen is destroyed.
        isAnswerLoading = false
    }

    companion object {
        /**
         * The extra key written by start and read back in initIntentData.
         */
        private const val PAINT_ASSISTANT_BEAN = "PAINT_ASSISTANT_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: DrawAssistantBean.Item) {
            context.startActivity(
                Intent(context, PaintChatActivity::class.java)
                    .putExtra(PAINT_ASSISTANT_BEAN, bean)
            )
        }
    }
}
