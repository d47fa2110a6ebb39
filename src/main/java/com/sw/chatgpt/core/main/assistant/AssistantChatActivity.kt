/*
 * Runs one assistant chat screen: it loads the saved conversation with a paging view model, shows
 * it in a list that grows from the bottom, and lets the user send text or text read from a photo.
 * Portrait data comes from the launch intent when the id is below 5000 and from a portrait query
 * otherwise. Either path then checks the portrait's video archive, downloading and unzipping it if
 * needed. The result is posted to isShowPortrait, which switches the animated portrait between
 * wait, answer and greeting clips. initData must assign the lateinit adapter before initListener
 * and initResponseListener use it.
 */
package com.sw.chatgpt.core.main.assistant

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
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ScanBean
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatInfoCheckHelper
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatListenerHelper
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatViewModelHelper
import com.sw.chatgpt.core.main.assistant.helper.AssistantPortraitAnimationHelper
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityAssistantChatBinding
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.RetryAssistantAnswerWenXinEvent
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
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistantChatActivity : BaseMvvmActivity<ActivityAssistantChatBinding, AssistantChatViewModel>() {
    /**
     * Assigned only in initData; the listener and response helpers receive this same instance, so
     * they share its data list.
     */
    lateinit var adapter: AssistantChatAdapter
    var layoutManager: LinearLayoutManager? = null
    /**
     * Ids below 5000 take portrait data from intent extras and may seed a first question and
     * answer pair; other ids load the portrait through viewModel.queryPortrait.
     */
    private var id: Int = 0

    var title: String? = null
    private var question: String? = null
    private var answer: String? = null
    private var imgUrl: String? = null
    private var videoUrl: String? = null
    private var voice: Int? = null


    private var listenerHelper: AssistantChatListenerHelper? = null
    private var viewModelHelper: AssistantChatViewModelHelper? = null
    /**
     * onActivityResult reads OCR output only for a result carrying this request code together with
     * RESULT_OK.
     */
    val REQUEST_CODE_GENERAL_BASIC: Int = 106

    /**
     * One mutable portrait record shared with both helpers; it is filled in place from the intent
     * or the portrait query, so the helpers see later changes.
     */
    private val nowPortraitItem = PortraitItemBean()
    /**
     * Posted from the download and unzip callbacks; postValue delivers on the main thread, where
     * the observer calls initNowPortrait.
     */
    private val isShowPortrait = MutableLiveData<Boolean>()
    /**
     * The first-page load always passes page 1 and pageSize 10; later pages are fetched by offset
     * through the up-fetch listener instead.
     */
    private var page = 1
    private var pageSize = 10

    override fun getLayout(): Int {
        return R.layout.activity_assistant_chat
    }

    override fun initResume() {
        // Runs on every resume so the free-count label and sound toggle reflect any change made on
        // another screen.
        binding.chatMain.tvFreeCount.let {
            ChatFreeTimeHelper().setAssistantFreeTimeCount(it)
        }
        binding.chatMain.ivSoundOpen.isSelected = SpVoice.getSayHi()
    }

    /**
     * Both flags start from the auto-send setting; the up-fetch offset changes when initAutoSend
     * is true but isAddDefault has been cleared.
     */
    var isAddDefault = true
    var initAutoSend = false
    var defaultQuestion = ""

    override fun initIntentData() {
        id = intent.getIntExtra(ASSISTANT_ID, 0)
        title = intent.getStringExtra(ASSISTANT_TITLE)
        question = intent.getStringExtra(ASSISTANT_QUESTION)

        //自动发送
        isAddDefault = SpChatSetting.getAutoSend()
        initAutoSend = SpChatSetting.getAutoSend()


        if (id < 5000) {
            answer = intent.getStringExtra(ASSISTANT_ANSWER)
            imgUrl = intent.getStringExtra(ASSISTANT_PORTRAIT_IMG_URL)
            videoUrl = intent.getStringExtra(ASSISTANT_PORTRAIT_VIDEO_URL)
            voice = intent.getIntExtra(ASSISTANT_PORTRAIT_VOICE, 0)
            nowPortraitItem.imgUrl = imgUrl
            nowPortraitItem.videoUrl = videoUrl
            // Safe to unwrap here because getIntExtra above returns 0 when the extra is absent,
            // never null.
            nowPortraitItem.voice = voice!!
            nowPortraitItem.relation = title
            // Marks a portrait that came from intent extras rather than from the portrait query,
            // whose record supplies its own sys value.
            nowPortraitItem.sys = -1
        } else {
            viewModel.queryPortrait()
        }


    }

    override fun initData() {
        layoutManager = LinearLayoutManager(this)
        // stackFromEnd keeps the newest messages, which sit at the end of the list, in view when
        // the chat opens.
        layoutManager?.stackFromEnd = true
        binding.chatMain.rvChatList.layoutManager = layoutManager

        if (id < 5000) {
            //默认配置
            if (!TextUtils.isEmpty(nowPortraitItem.videoUrl) && WordUtil.isHttpUrl(nowPortraitItem.videoUrl)) {
                // Reuses a local path cached for this portrait, if any, so checkDownloadMp4 can
                // skip the download when the files already exist.
                if (!TextUtils.isEmpty(SpAIPortrait.getSysAiBean(nowPortraitItem).localPath)) {
                    nowPortraitItem.localPath = SpAIPortrait.getSysAiBean(nowPortraitItem).localPath
                }
                //检查并去下载文件
                checkDownloadMp4()
            } else {
                // Without an http video URL there is nothing to animate, so both the large
                // portrait panel and its open button are hidden.
                binding.chatMain.clPersonalAssistantOpen.visibility = View.GONE
                binding.chatMain.ivOpenPersonalAssistant.visibility = View.GONE
            }


            // A title containing that word creates the adapter with its second argument true;
            // every other title passes false.
            adapter = if (title?.contains("编程")!!) {
                AssistantChatAdapter(this, true)
            } else {
                AssistantChatAdapter(this, false)
            }
            //设置对话数据
            viewModel.getAllChatAIInfoNoThinkingByType(this, id, page, pageSize)
        } else {
            adapter = AssistantChatAdapter(this, false)
        }


        binding.chatMain.rvChatList.adapter = adapter
    }

    override fun initView() {
        // Gives the input box a 1dp border cycling through the five colours below, with a 32dp
        // corner radius.
        val borderDrawable = BorderDrawable(
            DpAndPx.dp2px(1f).toFloat(),
            DpAndPx.dp2px(1f).toFloat(),
            DpAndPx.dp2px(1f).toFloat(),
            DpAndPx.dp2px(1f).toFloat()
        )
        val colors = intArrayOf(
            Color.parseColor("#5A57D5"),
            Color.parseColor("#BFCCFE"),
            Color.parseColor("#F0AEFD"),
            Color.parseColor("#FAC881"),
            Color.parseColor("#20A400")
        )
        borderDrawable.setColors(colors)
        borderDrawable.setCornerRadius(DpAndPx.dp2px(32f))
        binding.chatMain.etChatInfo.background = borderDrawable

        // Starts with the portrait panel open and no animation; initNowPortrait later closes it
        // with animation once the video files are ready.
        openPortraits(true, false)

        if (!TextUtils.isEmpty(nowPortraitItem.relation)) {
            binding.chatMain.tvPersonalAssistantNameOpen.text = nowPortraitItem.relation.toString()
            binding.chatMain.tvPersonalAssistantNameClose.text = nowPortraitItem.relation.toString()
        }
    }

    override fun initListener() {
        listenerHelper = AssistantChatListenerHelper(this, adapter, id, nowPortraitItem)

        binding.chatMain.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding.chatMain.etChatInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Removes every match of the configured pattern from the input. Calling setText
                // fires this callback again, but the cleaned text no longer matches, so the loop
                // stops after one pass. The cursor is then moved to the end of the cleaned text.
                val p = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val m: Matcher = p.matcher(s.toString())
                if (m.find()) {
                    binding.chatMain.etChatInfo.setText(m.replaceAll(""))
                    binding.chatMain.etChatInfo.setSelection(m.replaceAll("").length)
                }
            }


            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a 1500 character limit, for example "12/1500".
                binding.chatMain.tvCount.text = s?.length.toString() + "/1500"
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
                // Flips the sound toggle and the stored setting together, so the icon state always
                // mirrors SpVoice.getSayHi.
                binding.chatMain.ivSoundOpen.isSelected = !SpVoice.getSayHi()
                SpVoice.setSayHi(!SpVoice.getSayHi())
            }
        })


        // Setting a listener makes the top bar clickable, so taps on it are consumed and do
        // nothing.
        binding.chatMain.clChatMainTop.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

            }
        })

        adapter.upFetchModule.isUpFetchEnable = true
        adapter.upFetchModule.setOnUpFetchListener {
            // Marks a fetch in progress; getMoreChatAIInfoNoThinkingResult clears it when the next
            // page arrives or none is left.
            adapter.upFetchModule.isUpFetching = true

            // The offset is the number of messages already shown. When auto send was on at start
            // but isAddDefault has since been cleared, one item is left out of the count. For
            // example, 11 items give offset 10 instead of 11.
            if (initAutoSend && !isAddDefault) {
                viewModel.getMoreChatAIInfoNoThinking(
                    this,
                    id,
                    adapter.data.size - 1,
                    pageSize
                )
            } else {
                viewModel.getMoreChatAIInfoNoThinking(
                    this,
                    id,
                    adapter.data.size,
                    pageSize
                )
            }


        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Created after super so it receives the adapter that initData already built.
        viewModelHelper = AssistantChatViewModelHelper(this, adapter, id, nowPortraitItem)
        //设置对话数据
        viewModel.allChatAIInfoNoThinkingResult.observe(this, {
            val list: ArrayList<Pair<AssistantChatAIInfoBean, DefaultQuestionBean>> =
                arrayListOf()
            if (it != null && it.size > 0) {
                // Reversing the query result puts the oldest record first, so the newest one lands
                // at the bottom of the list.
                it.reverse()
                //检查是否出现中断情况
                for (i in 0 until it.size) {
                    // A record still marked as thinking means the page closed before an answer
                    // arrived. It is turned into a fixed apology and saved, so it never shows a
                    // loading state again.
                    if (it[i].isThinking) {
                        it[i].isThinking = false
                        it[i].content = "抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试"
                        viewModel.updateAiInfo(this, it[i])
                    }
                    //ai消息没有问题,使用前一个用户消息的文本
                    if (i > 0 && TextUtils.isEmpty(it[i].question) && it[i].isAi) {
                        it[i].question = it[i - 1].content
                        viewModel.updateAiInfo(this, it[i])
                    }
                    // Any record still without content after the checks above gets a network
                    // message. Each fix is saved through updateAiInfo, so one record may be
                    // written up to three times in one pass.
                    if (it[i].content.isNullOrEmpty()) {
                        it[i].content = "您当前网络不稳定，请稍后重试..."
                        viewModel.updateAiInfo(this, it[i])
                    }
                }
                it.forEach {
                    val p = Pair(it, DefaultQuestionBean())
                    list.add(p)
                }
                adapter.setNewInstance(list)
                if (isAddDefault) {
                    // Default tips are requested only while isAddDefault is true; a reset through
                    // deleteMoreChatInfoResult reloads it from the auto-send setting.
                    viewModel.getAssistTips(id.toString())
                }
                viewModelHelper?.initSatisfactionStatus()
                // Redraws only the satisfaction view of the last item using a payload. The
                // position adds the header count, so 5 items under 1 header gives position 5.
                adapter.notifyItemChanged(
                    adapter.data.size - 1 + adapter.headerLayoutCount,
                    R.id.tv_satisfaction
                )
                viewModelHelper?.scrollBottom()
            } else {
                // An empty first page means there is no history, so paging upward is turned off.
                adapter.upFetchModule.isUpFetchEnable = false
                adapter.setNewInstance(list)

                if (id < 5000) {
                    // For intent-based assistants with no history, the question and answer extras
                    // are stored as the first user and AI messages. Nothing is seeded if either
                    // extra is missing.
                    if (!question.isNullOrEmpty() && !answer.isNullOrEmpty()) {
                        val beanUser = AssistantChatAIInfoBean(
                            false, id, false,
                            question.toString(), false, question.toString(), true
                        )
                        viewModel.addAutoUserChatInfo(this, beanUser)

                        val beanAi = AssistantChatAIInfoBean(
                            false, id, true,
                            answer.toString(), true, question.toString(), true
                        )
                        viewModel.addAiAutoChatInfo(this, beanAi)
                    }
                } else {
                    if (!question.isNullOrEmpty()) {
                        // For queried assistants the question extra is sent as a real question,
                        // but only while no answer is loading. isAnswerLoading follows type 2
                        // AnswerLoadingEvents.
                        if (!isAnswerLoading) {
                            val helper = AssistantChatInfoCheckHelper(
                                this, id
                            )
                            helper.checkEdit(question.toString(), question.toString())
                        } else {
                            ToastUtil.show("AI正在回答中，请稍后再提问哦")
                        }
                        viewModelHelper?.scrollBottom()
                    }
                }
            }
        })



        viewModel.queryPortraitResult.observe(this, {
            // Only the first portrait in the result is used. Its fields are copied one by one into
            // the shared nowPortraitItem instead of replacing the object, because both helpers
            // hold that same reference.
            if (it != null && it.list?.size!! > 0) {
                nowPortraitItem.id = it.list?.get(0)?.id!!
                nowPortraitItem.imgUrl = it.list?.get(0)!!.imgUrl
                nowPortraitItem.voice = it.list?.get(0)!!.voice
                nowPortraitItem.videoUrl = it.list?.get(0)!!.videoUrl
                nowPortraitItem.relation = it.list?.get(0)!!.relation
                nowPortraitItem.status = it.list?.get(0)!!.status
                nowPortraitItem.isSelect = it.list?.get(0)!!.isSelect
                nowPortraitItem.memory = it.list?.get(0)!!.memory
                nowPortraitItem.localPath = it.list?.get(0)!!.localPath
                nowPortraitItem.fileStatus = it.list?.get(0)!!.fileStatus
                nowPortraitItem.address = it.list?.get(0)!!.address
                nowPortraitItem.sys = it.list?.get(0)!!.sys

                //默认配置
                if (!TextUtils.isEmpty(nowPortraitItem.videoUrl) && WordUtil.isHttpUrl(nowPortraitItem.videoUrl)) {
                    if (!TextUtils.isEmpty(SpAIPortrait.getSysAiBean(nowPortraitItem).localPath)) {
                        nowPortraitItem.localPath = SpAIPortrait.getSysAiBean(nowPortraitItem).localPath
                    }
                    //检查并去下载文件
                    checkDownloadMp4()
                } else {
                    binding.chatMain.clPersonalAssistantOpen.visibility = View.GONE
                    binding.chatMain.ivOpenPersonalAssistant.visibility = View.GONE
                }

                //设置对话数据
                viewModel.getAllChatAIInfoNoThinkingByType(this, id, page, pageSize)

                // This path labels the portrait with the intent title, not with the relation value
                // copied just above.
                binding.chatMain.tvPersonalAssistantNameOpen.text = title.toString()
                binding.chatMain.tvPersonalAssistantNameClose.text = title.toString()
            } else {
                binding.chatMain.clPersonalAssistantOpen.visibility = View.GONE
                binding.chatMain.ivOpenPersonalAssistant.visibility = View.GONE
            }
        })

        //设置对话数据
        viewModel.getMoreChatAIInfoNoThinkingResult.observe(this, {
            val list: ArrayList<Pair<AssistantChatAIInfoBean, DefaultQuestionBean>> =
                arrayListOf()
            if (it != null && it.size > 0) {
                // The older page is reversed and put at index 0, so its oldest message ends up
                // first and the messages already shown keep their order below it.
                it.reverse()
                it.forEach {
                    list.add(Pair(it, DefaultQuestionBean()))
                }
                adapter.addData(0, list)
                adapter.upFetchModule.isUpFetching = false
            } else {
                adapter.upFetchModule.isUpFetching = false
                // An empty page ends paging for good; only a full reload through setNewInstance
                // can show older messages again.
                adapter.upFetchModule.isUpFetchEnable = false
            }
        })

        viewModel.deleteMoreChatInfoResult.observe(this, {
            if (it) {
                // After a successful reset both flags return to the auto-send setting, and the
                // first page is reloaded as on entry.
                isAddDefault = SpChatSetting.getAutoSend()
                initAutoSend = SpChatSetting.getAutoSend()
                viewModel.getAllChatAIInfoNoThinkingByType(this, id, page, pageSize)
                ToastUtil.showAtCenter("重置成功")
                viewModelHelper?.scrollBottom()
            }
        })


        viewModel.getLimitCountResult.observe(this, {
            // A non-null result only triggers a refresh of the label; the value itself is not
            // read, since the helper computes the count on its own.
            if (it != null) {
                binding.chatMain.tvFreeCount.let {
                    ChatFreeTimeHelper().setAssistantFreeTimeCount(it)
                }
            }
        })

        isShowPortrait.observe(this, {
            if (it) {
                //默认配置
                initNowPortrait()
            }
        })
    }

    var isAnswerLoading = false

    /**
     * Leaving the screen stops any speech and, when the portrait files exist locally, returns the
     * video to the looping silent wait clip.
     */
    override fun onPause() {
        super.onPause()
        stopSpeech()
        if (!TextUtils.isEmpty(nowPortraitItem.localPath)) {
            setPortraitStatus(0)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 识别成功回调
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            //本地文件路径
            val filePath = FileUtil.getSaveFile(MyApplication.getInstance()).getAbsolutePath()
            OCRHelper.recGeneralBasic(
                MyApplication.getInstance(),
                filePath,
                object : OCRHelper.SingleListener {
                    override fun onResult(result: String?) {
                        // Gson returns null for a null input string, which the safe calls below
                        // treat as no words recognised.
                        val scanBean = Gson().fromJson(result, ScanBean::class.java)
                        var str = ""
                        val words = scanBean?.words_result
                        if (words != null && words.size > 0) {
                            words.forEach {
                                // Every recognised line gets a trailing newline and the joined
                                // text replaces the input; the text watcher then removes pattern
                                // matches and updates the count.
                                str += (it.words + "\n")
                            }
                            binding.chatMain.etChatInfo.setText(str)
                        } else {
                            ToastUtil.show("图片模糊，识别失败，请重新拍照")
                        }
                    }
                })
        }
    }

    private fun openPortraits(isOpen: Boolean, isAnimation: Boolean) {
        // A new animation helper is built on every call; it shares no state between calls apart
        // from the binding views it changes.
        AssistantPortraitAnimationHelper(
            this,
            binding.chatMain
        ).portraitBigOrSmall(
            isOpen,
            isAnimation
        )

    }


    private fun checkDownloadMp4() {
        // Either branch ends by storing the local path through SpAIPortrait.setSysAiBean and
        // posting isShowPortrait, which starts initNowPortrait on the main thread.
        DownLoadAndUnZipUtil.check(nowPortraitItem, object : DownLoadAndUnZipUtil.FileCheckListener {
            override fun needDownLoad() {
                DownLoadAndUnZipUtil.downloadAndZip(
                    nowPortraitItem,
                    object : DownLoadAndUnZipUtil.UnZipListener {
                        override fun onDownLoadStart() {
                            binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                        }

                        override fun downLoadProgress(nowByte: Int, totalByte: Int) {
                            // Download progress fills only the first 80 percent of the indicator.
                            // For example, 500 of 1000 bytes gives 500 * 100 / 1000 * 0.8 = 40.
                            binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(nowByte * 100f / totalByte * 0.8f)
                        }

                        override fun onDownLoadComplete() {
                        }

                        override fun onDownLoadError() {
                            ToastUtil.show("人像资源下载失败，请稍后重试")
                        }

                        override fun startUnzip() {

                        }

                        override fun onUnzipSuccess(filePath: String) {
                            // The unzip target becomes the portrait's local path and is cached, so
                            // the next check for this portrait can take the notNeedDownLoad
                            // branch.
                            nowPortraitItem.localPath = filePath
                            SpAIPortrait.setSysAiBean(nowPortraitItem)
                            isShowPortrait.postValue(true)
                        }

                        override fun onUnzipFail() {
                            ToastUtil.show("人像资源解压失败，请稍后重试")
                        }

                        override fun needDownLoad() {
                            // The create icon stays hidden while the portrait view still shows its
                            // loading state and appears otherwise.
                            if (binding.chatMain.mvvPersonalAssistantIconOpen.getIsLoading()) {
                                binding.chatMain.ivAiCreate.visibility = View.GONE
                            }else{
                                binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                            }
                        }

                    })
            }

            override fun notNeedDownLoad(filePath: String) {
                nowPortraitItem.localPath = filePath
                SpAIPortrait.setSysAiBean(nowPortraitItem)
                isShowPortrait.postValue(true)
            }
        })

    }

    private fun initNowPortrait() {
        // The create icon is shown only when the collapsed name label is hidden, so the two never
        // show at the same time.
        if (binding.chatMain.tvPersonalAssistantNameClose.visibility == View.GONE) {
            binding.chatMain.ivAiCreate.visibility = View.VISIBLE
        } else {
            binding.chatMain.ivAiCreate.visibility = View.GONE
        }
        //将音色转换保存
        val sound = AISoundUtil.getSoundItem(nowPortraitItem.voice)
        SpVoice.setVoice(sound)
        //重新设置音色
        SpeechUtil(this).setVoice(false)
        // With greeting sound on, the hi clip plays once and its completion falls back to the wait
        // loop; with it off, the wait loop starts at once.
        if (!SpVoice.getSayHi()) {
            setPortraitStatus(0)
        } else {
            setPortraitStatus(2)
        }
        openPortraits(false, true)
    }

    /**
     *  status:0 等待 1.回答中 2.问候
     */
    fun setPortraitStatus(status: Int) {
        // Status 0 loops the silent wait clip and status 1 loops the silent answer clip. Status 2
        // plays the hi clip once with sound and then switches to status 0 when it finishes. Other
        // values do nothing. Each case reads the files under nowPortraitItem.localPath.
        when (status) {
            0 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(true)
                    .setVolume(false)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(mediaPlayer: VideoView?) {
                        }

                        override fun onComplete() {
                        }

                        override fun onError() {
                        }
                    })
                    .setVideoUri(
                        nowPortraitItem.localPath, "wait", 0
                    )
            }
            1 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(true)
                    .setVolume(false)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(videoView: VideoView?) {
                        }

                        override fun onComplete() {
                        }

                        override fun onError() {
                        }
                    })
                    .setVideoUri(
                        nowPortraitItem.localPath, "answer", 1
                    )
            }
            2 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(false)
                    .setVolume(true)
                    .setListener(object : MyVideoView.VideoListener {

                        override fun onPrepared(videoView: VideoView?) {
                        }

                        override fun onComplete() {
                            setPortraitStatus(0)
                        }

                        override fun onError() {
                        }
                    })
                    .setVideoUri(
                        nowPortraitItem.localPath, "hi", 2
                    )
            }
        }
    }

    private fun stopSpeech() {
        SpeechUtil(this).stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                // When speech stops, every message loses its speaking flag and the whole list is
                // redrawn, since any item may have been playing.
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].first.speaking = false
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(it: RefreshChatEvent?) {
        // Reloads the first page with the by-type query rather than the no-thinking query used on
        // entry.
        viewModel.getAllChatAIInfoByType(this, id, page, pageSize)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(it: LimitCountEvent?) {
        binding.chatMain.tvFreeCount.let {
            ChatFreeTimeHelper().setAssistantFreeTimeCount(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIsAnswerLoading(event: AnswerLoadingEvent) {
        // Only type 2 events change this flag; events with other types belong to other chat
        // screens and are ignored.
        if (event.type == 2) {
            isAnswerLoading = event.isLoading
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetryAssistantAnswerWenXinEvent(event: RetryAssistantAnswerWenXinEvent?) {
        viewModelHelper?.initListData(Pair(event?.bean, true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a type 2 event with loading false, so subscribers that are still alive do not keep
        // thinking an answer is in progress.
        EventBusHelper.post(AnswerLoadingEvent(2, false))
    }

    companion object {
        private const val ASSISTANT_ID = "ASSISTANT_ID"
        private const val ASSISTANT_TITLE = "ASSISTANT_TITLE"
        private const val ASSISTANT_QUESTION = "ASSISTANT_QUESTION"
        private const val ASSISTANT_ANSWER = "ASSISTANT_ANSWER"
        private const val ASSISTANT_PORTRAIT_IMG_URL = "ASSISTANT_PORTRAIT_IMG_URL"
        private const val ASSISTANT_PORTRAIT_VIDEO_URL = "ASSISTANT_PORTRAIT_VIDEO_URL"
        private const val ASSISTANT_PORTRAIT_VOICE = "ASSISTANT_PORTRAIT_VOICE"

        /**
         * The short form omits answer and portrait extras. For ids below 5000, initIntentData
         * would then read null answer and URLs and voice 0.
         */
        @JvmStatic
        fun start(
            context: Activity,
            id: Int,
            title: String,
            question: String,
        ) {
            context.startActivity(
                Intent(context, AssistantChatActivity::class.java)
                    .putExtra(ASSISTANT_ID, id)
                    .putExtra(ASSISTANT_TITLE, title)
                    .putExtra(ASSISTANT_QUESTION, question)
            )
        }

        /**
         * The full form carries the preset answer and portrait data that initIntentData reads for
         * ids below 5000; videoUrl may be null, which hides the portrait.
         */
        @JvmStatic
        fun start(
            context: Activity,
            id: Int,
            title: String,
            question: String,
            answer: String,
            imgUrl: String,
            videoUrl: String?,
            voice: Int
        ) {
            context.startActivity(
                Intent(context, AssistantChatActivity::class.java)
                    .putExtra(ASSISTANT_ID, id)
                    .putExtra(ASSISTANT_TITLE, title)
                    .putExtra(ASSISTANT_QUESTION, question)
                    .putExtra(ASSISTANT_ANSWER, answer)
                    .putExtra(ASSISTANT_PORTRAIT_IMG_URL, imgUrl)
                    .putExtra(ASSISTANT_PORTRAIT_VIDEO_URL, videoUrl)
                    .putExtra(ASSISTANT_PORTRAIT_VOICE, voice)
            )
        }

    }


}
