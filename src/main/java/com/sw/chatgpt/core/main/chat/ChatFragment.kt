/*
 * Runs the AI chat screen. It loads the portrait list, makes the entry at index 1 the current
 * portrait, and shows that portrait's chat history in a bottom-anchored RecyclerView, paging older
 * records in when the user scrolls to the top. Each portrait's video files are checked, downloaded
 * or reused per entry; once the current one is ready, the isShowPortrait LiveData leads to
 * initNowPortrait, and setPortraitStatus chooses which clip of the local video plays.
 * nowPortraitItem is one shared object handed to the listener, head and view-model helpers, so
 * selection changes overwrite its fields in place. EventBus events, lifecycle callbacks and
 * LiveData observers all feed back into this same state, and the adapter must be created in
 * initData before initListener or initResponseListener touch it.
 */
package com.sw.chatgpt.core.main.chat

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.VideoView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ScanBean
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpGoodCommentText
import com.sw.chatgpt.chache.SpGuide
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.course.CourseActivity
import com.sw.chatgpt.core.feedback.ContentFeedbackListActivity
import com.sw.chatgpt.core.feedback.bean.AnswerFeedBackListBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.main.chat.bean.PortraitChatBean
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
import com.sw.chatgpt.core.main.chat.helper.AIPortraitPopupWindowHelper
import com.sw.chatgpt.core.main.chat.helper.ChatHeadHelper
import com.sw.chatgpt.core.main.chat.helper.ChatListenerHelper
import com.sw.chatgpt.core.main.chat.helper.ChatViewModelHelper
import com.sw.chatgpt.core.main.chat.helper.PortraitAnimationHelper
import com.sw.chatgpt.core.pay.PayActivity
import com.sw.chatgpt.core.portrait.MyPortraitActivity
import com.sw.chatgpt.core.portrait.PrepareCreatePortraitActivity
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.core.user.dialog.SelectFreeTypeDialog
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.FragmentChatBinding
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.event.GoodCommentEvent
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.PortraitChangeEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.RefreshPortraitChatEvent
import com.sw.chatgpt.event.RetryChatAnswerWenXinEvent
import com.sw.chatgpt.event.SayHiEvent
import com.sw.chatgpt.helper.ChatFreeTimeHelper
import com.sw.chatgpt.helper.OCRHelper
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DownLoadAndUnZipUtil
import com.sw.chatgpt.util.DpAndPx
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SpeechUtil
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.view.BorderDrawable
import com.sw.chatgpt.view.flow.FloatingCourseView
import com.sw.chatgpt.view.flow.FloatingFeedBackView
import com.sw.chatgpt.view.flow.FloatingUnPayView
import com.sw.chatgpt.view.flow.GoodCommentView
import com.sw.chatgpt.view.video.MyVideoView
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description:AI问答
 */
class ChatFragment : BaseMvvmFragment<FragmentChatBinding, ChatViewModel>() {
    /**
     * Assigned in initData and handed to ChatListenerHelper and ChatViewModelHelper, so those
     * helpers and this fragment work on the same list data.
     */
    lateinit var adapter: ChatAdapter

    /**
     * Kept so the stackFromEnd setting made in initData stays attached to the chat list.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * Set only from AnswerLoadingEvent of type 1; while true, the portrait popup refuses to switch
     * portraits.
     */
    var isStreamLoading: Boolean = false

    /**
     * Offset passed with pageSize when a portrait's first page of history is loaded; this class
     * only reads it.
     */
    var page: Int = 0

    //文本输入
    var isSend = false

    /**
     * Created in initResponseListener; every use goes through ?., so satisfaction-status and
     * scroll updates are skipped while it is still null.
     */
    private var viewModelHelper: ChatViewModelHelper? = null

    /**
     * onActivityResult runs OCR only for results that carry this code together with RESULT_OK.
     */
    val REQUEST_CODE_GENERAL_BASIC = 106

    var answerFeedBackListBean: AnswerFeedBackListBean? = null


    /**
     * Holds the last unpaid order from getUnPayOrderResult; the floating unpaid view opens
     * PayActivity with it, or requests it again while it is null.
     */
    private var payBean: UnPayBean? = null

    //数字人 ---------
    var portraitArrayList = ArrayList<PortraitItemBean>()
    /**
     * Declared as val and passed by reference to several helpers, so selecting another portrait
     * copies each field into this object instead of replacing it. portraitArrayList always starts
     * with a blank placeholder at index 0, so real portraits begin at index 1.
     */
    private val nowPortraitItem = PortraitItemBean()//当前数字人对象
    /**
     * Holds the portraits whose sys is 0. Whether it is empty decides between opening
     * MyPortraitActivity and PrepareCreatePortraitActivity.
     */
    private var userPortraitItem = ArrayList<PortraitItemBean>()//用户数字人

    /**
     * Index into portraitArrayList of the current portrait. checkDownloadMp4 compares against it
     * to decide whether a finished file should be shown right away.
     */
    var nowPortraitItemIndex = 1
    /**
     * Written with postValue, so download callbacks can publish a ready index from any thread. The
     * observer ignores null and negative values.
     */
    var isShowPortrait = MutableLiveData<Int>()//要显示的数字人位置
    /**
     * Raised by PortraitChangeEvent. The next initResume then queries the portrait list again
     * instead of replaying the current portrait's waiting clip.
     */
    private var portraitChange = false
    /**
     * Polls the user's portrait while it is being created. showCreating(false) starts it; when it
     * finishes it calls queryUserPortrait, and a result that still has an empty videoUrl calls
     * showCreating(false) again. The loop therefore re-checks about every 5 seconds until a video
     * URL arrives.
     */
    private var createTimer = CountDownTimerSupport(5000, 1000)
    /**
     * Mirrors the last value given to initPortraitSvgaView: 0 for the create prompt, 1 while
     * training, 2 for the finished animation.
     */
    private var svgaStatus = 0
    /**
     * Becomes true on the first SayHiEvent and stays true. Before that, initNowPortrait only ever
     * plays the waiting clip.
     */
    private var sayHi = false

    /**
     * Number of records requested per history page, both for the first load and for each up-fetch.
     */
    var pageSize = 10

    /**
     * A 5-second countdown with a TimerListener; initResume resets it whenever the review-reward
     * view is shown.
     */
    var timer = CountDownTimerSupport(5000, 1000)

    override fun getLayout() = R.layout.fragment_chat

    override fun initIntentData() {
    }

    override fun useEventBus(): Boolean {
        return true;
    }

    override fun initResume() {

        // A status of 1 labels the button with the subscribe text; any other value shows the
        // member-centre text.
        if (SpUser.getStatus() == 1) {
            binding.tvChatSubscribe.text = "订阅"
        } else {
            binding.tvChatSubscribe.text = "会员中心"

        }

        // Falls back to the configured default head image when the user has no image URL.
        if (TextUtils.isEmpty(SpUser.getUserInfo().imgUrl)) {
            ImageUtils.loadRound(binding.ivUserIcon, ConfigManager.getInstance().DEFAULT_HEAD)
        } else {
            ImageUtils.loadRound(binding.ivUserIcon, SpUser.getUserInfo().imgUrl)
        }
        // Recomputed on every resume, because free-count changes may have happened on other
        // screens.
        ChatFreeTimeHelper().setFreeTimeCount(binding.chatMain.tvFreeCount)
        binding.chatMain.ivSoundOpen.setSelected(SpVoice.getSayHi())


        // Requested on every resume; the results arrive through the observers registered in
        // initResponseListener.
        viewModel.getUnPayOrder()
        viewModel.getLastFeedBackReply()
        viewModel.getChatNotice()

        // After a PortraitChangeEvent the whole list is rebuilt. Otherwise the current portrait's
        // waiting clip is replayed, but only when a local file path exists, because
        // setPortraitStatus plays from localPath and onPause released the player.
        if (portraitChange) {
            portraitChange = false
            viewModel.queryPortrait()
        } else {
            if (!TextUtils.isEmpty(nowPortraitItem.localPath)) {
                setPortraitStatus(0)
            }
        }

        // Users whose type is 3 skip the whole review-reward block.
        if (SpUser.getUserInfo().type != 3) {
            //非会员才有 五星好评
            if (SpReception.getReceptionShow()) {
                //五星好评
                binding.fvGoodComment.visibility = View.VISIBLE
                // Restarts the countdown from its full 5 seconds each time the block runs.
                timer.reset()
                // Both flags true shows the reward-choice dialog. With the first flag true but the
                // time flag false, the user is only told to try again the next day.
                if (SpReception.getReception()) {
                    if (SpReception.getReceptionTime()) {
                        //送回答次数
                        DialogHelper.show(this, SelectFreeTypeDialog().setListener(object : SingleParameterListener<Int> {
                            override fun onConfirm(t: Int) {
                                // The chosen option is sent as-is. The addTryCountByPraiseResult
                                // observer handles success by refreshing the count and hiding the
                                // view.
                                viewModel.addTryCountByPraise(t)
                            }
                        }))
                    } else {
                        ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试叭~")
                    }
                }
                // Copies the stored review text to the clipboard each time this branch runs. The
                // three flags are then cleared, so the dialog or toast does not repeat on the next
                // resume until they are set again.
                val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", SpGoodCommentText.getGoodCommentText()))
                SpReception.setReception(false)
                SpReception.setCanReception(false)
                SpReception.setReceptionTime(false)
            }
        }

        // 设置当前人像的音色
        if (nowPortraitItem.voice > 0) {
            val affirmativeSoundItem = AISoundUtil.getSoundItem(nowPortraitItem.voice)

            affirmativeSoundItem?.let {
                SpVoice.setVoice(it)
            }
            SpeechUtil(requireContext()).setVoice(false)
        }

        if(nowPortraitItem.voice>0){
            val affirmativeSoundItem = AISoundUtil.getSoundItem(nowPortraitItem.voice)

            affirmativeSoundItem?.let {
                SpVoice.setVoice(it)
            }
            SpeechUtil(requireContext()).setVoice(false)
        }

    }

    override fun initData() {
        // Both requests start here; their results reach the observers in initResponseListener.
        viewModel.getHotWords()
        viewModel.queryPortrait()

        layoutManager = LinearLayoutManager(requireActivity())
        // Anchors items to the bottom, so a short conversation sits next to the input box instead
        // of at the top.
        layoutManager?.stackFromEnd = true
        binding.chatMain.rvChatList.layoutManager = layoutManager
        adapter = ChatAdapter(requireContext(), false)
        binding.chatMain.rvChatList.adapter = adapter

    }


    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.clChatTitle)

        // 如果没开启微信和广告，隐藏相关视图
        if (!AdConfig.OPEN_WECHAT_AND_AD) {
            binding.tvChatSubscribe.visibility = View.GONE
        }

        // 打开数字人相关设置
        openPortraits(true, false)
        // Starts both assistant-panel animations in the create-portrait state; later portrait
        // results may switch them to training or finished.
        initPortraitSvgaView(0)
        //显示课程
        if (SpGuide.getCourseVideo()) {
            binding.fvCourse.visibility = View.VISIBLE
        } else {
            binding.fvCourse.visibility = View.GONE
        }
        // 定义五种颜色
        val colors = intArrayOf(
            Color.parseColor("#5A57D5"),
            Color.parseColor("#BFCCFE"),
            Color.parseColor("#F0AEFD"),
            Color.parseColor("#FAC881"),
            Color.parseColor("#20A400")
        )
        // 使用自定义的 BorderDrawable
        val desiredWidthDp = 1f
        val desiredWidthPx = desiredWidthDp
        // Converts the 1 dp border width to whole pixels; the same value is then used for all four
        // sides.
        val desiredWidthPxInt = DpAndPx.dp2px(desiredWidthPx.toFloat())
        val customBorder = BorderDrawable(desiredWidthPxInt, desiredWidthPxInt, desiredWidthPxInt, desiredWidthPxInt)
        // The five colours are passed to BorderDrawable together with the 32 dp corner radius to
        // draw the input box outline.
        customBorder.setColors(colors) // 设置渐变颜色
        customBorder.setCornerRadius(DpAndPx.dp2px(32f)) // 设置圆角
        binding.chatMain.etChatInfo.background = customBorder // 设置背景
    }

    override fun initListener() {
        // Only constructed here; the instance is not kept. It receives the same adapter and
        // nowPortraitItem the rest of the fragment uses.
        ChatListenerHelper(this, adapter, nowPortraitItem)
        timer.setOnCountDownTimerListener(TimerListener())
        binding.fvUnPay.setMagnetViewListener(object : FloatingUnPayView.MagnetViewListener {
            override fun onRemove(magnetView: FloatingUnPayView?) {
            }

            override fun onClick(magnetView: FloatingUnPayView?) {
                // With a cached order the pay screen opens directly; without one, tapping only
                // requests the order again, and a non-null result shows the view.
                if (payBean != null) {
                    payBean?.let { PayActivity.start(requireActivity(), it) }
                } else {
                    viewModel.getUnPayOrder()
                }
            }
        })

        binding.fvReply.setMagnetViewListener(object : FloatingFeedBackView.MagnetViewListener {
            override fun onRemove(magnetView: FloatingFeedBackView?) {
            }

            override fun onClick(magnetView: FloatingFeedBackView?) {
                startActivity(ContentFeedbackListActivity::class.java)
            }
        })

        binding.fvCourse.setMagnetViewListener(object : FloatingCourseView.MagnetViewListener {
            override fun onRemove(magnetView: FloatingCourseView?) {
            }

            override fun onClick(magnetView: FloatingCourseView?) {
                startActivity(CourseActivity::class.java)
            }

        })
        binding.fvGoodComment.setMagnetViewListener(object : GoodCommentView.MagnetViewListener {
            override fun onRemove(magnetView: GoodCommentView?) {

            }

            override fun onClick(magnetView: GoodCommentView?) {
                // Opens the review dialog; what happens on confirm is decided by
                // ReceptionContentListener.
                DialogHelper.show(this@ChatFragment, ReceptionContentDialog().setListener(ReceptionContentListener(this@ChatFragment)))
            }

        })

        binding.chatMain.etChatInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The pattern is compiled on every change. When it matches, all matches are
                // removed and the text is set again, which calls this watcher once more; each
                // nested pass removes any remaining matches until none are found. The cursor is
                // then moved to the end of the cleaned text.
                val pattern = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val matcher: Matcher = pattern.matcher(s.toString())
                if (matcher.find()) {
                    binding.chatMain.etChatInfo.setText(matcher.replaceAll(""))
                    binding.chatMain.etChatInfo.setSelection(matcher.replaceAll("").length)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 1500; this watcher does not shorten the input.
                binding.chatMain.tvCount.text = s?.length.toString() + "/1500"
            }
        })


        binding.chatMain.ivClosePersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Closing and opening both animate. The popup also calls openPortraits(true, true)
                // when it switches portraits while the panel is closed.
                openPortraits(false, true)
            }
        })

        binding.chatMain.ivOpenPersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openPortraits(true, true)
            }
        })

        binding.chatMain.svgaCreatePortraitOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users with a portrait go to their portrait list; others go to the creation flow.
                // A finished (state 2) animation goes back to the create prompt so it is only
                // shown once, and the confirm panel is hidden.
                if (userPortraitItem.size > 0) {
                    startActivity(MyPortraitActivity::class.java)
                } else {
                    startActivity(PrepareCreatePortraitActivity::class.java)
                }
                if (svgaStatus == 2) {
                    initPortraitSvgaView(0)
                }
                binding.chatMain.clPortraitConfirm.visibility = View.GONE
            }
        })
        // Same behaviour as the open-panel animation, for the collapsed panel.
        binding.chatMain.svgaCreatePortraitClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (userPortraitItem.size > 0) {
                    startActivity(MyPortraitActivity::class.java)
                } else {
                    startActivity(PrepareCreatePortraitActivity::class.java)
                }
                if (svgaStatus == 2) {
                    initPortraitSvgaView(0)
                }
                binding.chatMain.clPortraitConfirm.visibility = View.GONE
            }
        })

        binding.chatMain.mvvPersonalAssistantIconOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                showAiPortraitPopup()
            }

        })
        binding.chatMain.tvPersonalAssistantNameOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                showAiPortraitPopup()
            }

        })

        binding.chatMain.tvPersonalAssistantNameClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                showAiPortraitPopup()
            }

        })

        binding.chatMain.ivSoundOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The view is marked with the inverse of the old setting before the setting itself
                // is flipped, so the icon and the stored value always end up equal.
                binding.chatMain.ivSoundOpen.isSelected = !SpVoice.getSayHi()
                SpVoice.setSayHi(!SpVoice.getSayHi())
            }

        })

        binding.chatMain.tvCheckPortraitLater.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.chatMain.clPortraitConfirm.visibility = View.GONE
            }
        })
        binding.chatMain.tvCheckPortraitNow.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Unlike the animation taps, this always resets the animation to the create
                // prompt, whatever svgaStatus is.
                if (userPortraitItem.size > 0) {
                    startActivity(MyPortraitActivity::class.java)
                } else {
                    startActivity(PrepareCreatePortraitActivity::class.java)
                }
                binding.chatMain.clPortraitConfirm.visibility = View.GONE
                initPortraitSvgaView(0)


            }
        })

        binding.chatMain.clChatMainTop.setOnClickListener(ChatMainTopClickListener())

        // Older pages load when the list is scrolled near its top. The offset is the number of
        // records already loaded; with 10 loaded and pageSize 10, the request covers records 10 to
        // 19. The current portrait id must be non-null here.
        adapter.upFetchModule.isUpFetchEnable = true
        adapter.upFetchModule.startUpFetchPosition = 1
        adapter.upFetchModule.setOnUpFetchListener(object : OnUpFetchListener {
            override fun onUpFetch() {
                viewModel.getMoreChatAIInfoNoThinking(requireContext(), nowPortraitItem.id!!, adapter.data.size, pageSize)
            }
        })

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Only a true result refreshes the free count, hides the review view and clears its show
        // flag; false or null changes nothing.
        viewModel.addTryCountByPraiseResult.observe(this) {
            if (it == true) {
                viewModel.getLimitCount()
                binding.fvGoodComment.visibility = View.GONE
                SpReception.setReceptionShow(false)
                ToastUtil.show("免费次数增加成功")
            }
        }

        // Shares the adapter and nowPortraitItem with the rest of the fragment; the satisfaction,
        // scroll and retry calls below go through it.
        viewModelHelper = ChatViewModelHelper(this, adapter, nowPortraitItem)

        // Both lists are rebuilt from scratch, and index 0 is refilled with a blank placeholder
        // first, so the first server entry always lands at index 1.
        viewModel.queryPortraitResult.observe(this) {
            userPortraitItem.clear()
            portraitArrayList.clear()
            portraitArrayList.add(PortraitItemBean())
            if (it != null && it.list?.size!! > 0) {
                val list = it.list!!
                for (i in list.indices) {
                    val aiBean = list[i]!!
                    //用户自定义数字人
                    if (aiBean.sys == 0) {
                        userPortraitItem.add(aiBean)
                    }
                    // When a local path for this portrait is cached, it is copied onto the freshly
                    // fetched bean and the merged bean is cached again, so an earlier download is
                    // reused without re-checking the server's fields.
                    if (TextUtils.isEmpty(SpAIPortrait.getSysAiBean(aiBean).localPath)) {
                        portraitArrayList.add(aiBean)
                    } else {
                        aiBean.localPath = SpAIPortrait.getSysAiBean(aiBean).localPath
                        SpAIPortrait.setSysAiBean(aiBean)
                        portraitArrayList.add(aiBean)
                    }
                }

                // The size check plus the placeholder guarantee index 1 exists. Each field is
                // copied into the shared nowPortraitItem instead of replacing the object the
                // helpers hold.
                nowPortraitItemIndex = 1
                nowPortraitItem.id = portraitArrayList[nowPortraitItemIndex].id
                nowPortraitItem.imgUrl = portraitArrayList[nowPortraitItemIndex].imgUrl
                nowPortraitItem.voice = portraitArrayList[nowPortraitItemIndex].voice
                nowPortraitItem.videoUrl = portraitArrayList[nowPortraitItemIndex].videoUrl
                nowPortraitItem.relation = portraitArrayList[nowPortraitItemIndex].relation
                nowPortraitItem.status = portraitArrayList[nowPortraitItemIndex].status
                nowPortraitItem.isSelect = portraitArrayList[nowPortraitItemIndex].isSelect
                nowPortraitItem.memory = portraitArrayList[nowPortraitItemIndex].memory
                nowPortraitItem.localPath = portraitArrayList[nowPortraitItemIndex].localPath
                nowPortraitItem.fileStatus = portraitArrayList[nowPortraitItemIndex].fileStatus
                nowPortraitItem.address = portraitArrayList[nowPortraitItemIndex].address
                nowPortraitItem.sys = portraitArrayList[nowPortraitItemIndex].sys
                // Starts a two-step history load: this result feeds
                // getAllChatAIInfoNoThinkingByType in the next observer.
                viewModel.getAllChatAIInfoNoPortrait(requireContext(), nowPortraitItem.id!!)
                // Every entry, including the blank placeholder at index 0, goes through the
                // download check. Only the current index is published once its file is ready.
                for (i in portraitArrayList.indices) {
                    checkDownloadMp4(i)
                }

                binding.chatMain.tvPersonalAssistantNameOpen.text = nowPortraitItem.relation.toString()
                binding.chatMain.tvPersonalAssistantNameClose.text = nowPortraitItem.relation.toString()

                // A pending create flag together with an existing user portrait means creation has
                // finished, so the finished animation and confirm panel are shown. If the flag is
                // still set after that, polling via queryUserPortrait begins instead.
                if (userPortraitItem.size >= 1 && SpAIPortrait.getIsCreatePortrait()) {
                    SpAIPortrait.setIsCreatePortrait(false)
                    showCreating(true)
                }

                if (SpAIPortrait.getIsCreatePortrait()) {
                    viewModel.queryUserPortrait()
                }
            }
        }
        viewModel.getAllChatAIInfoNoPortraitResult.observe(this) {
            // Passes the first step's result list through, together with the current portrait id,
            // page and pageSize.
            viewModel.getAllChatAIInfoNoThinkingByType(requireContext(), it, nowPortraitItem.id!!, page, pageSize)
        }

        viewModel.getAllChatAIInfoNoThinkingResult.observe(this) {
            // Up-fetch is enabled again here, because reaching the last page of another portrait's
            // history disables it.
            adapter.upFetchModule.isUpFetchEnable = true
            //筛选同一个人物的聊天记录
            if (it != null) {
                if (it.size > 0) {
                    // The received order is flipped in place, so the first record received is
                    // displayed last, nearest the input.
                    it.reverse()
                    val chatList = it
                    for (i in chatList.indices) {
                        chatList[i].isCheck = false
                        chatList[i].showCheck = false
                        // Each record is repaired before display, and any record that was changed
                        // is written back through updateAiInfo. A record still marked as thinking
                        // gets an apology text. An AI record with no question takes the previous
                        // record's content; for example, record 3 copies record 2, while record 0
                        // is never filled. Empty content gets a fallback text, and a portraitId of
                        // 0 is assigned to the current portrait.
                        var needUpdateSql = false
                        if (chatList[i].isThinking) {
                            chatList[i].isThinking = false
                            chatList[i].content = "抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试"
                            needUpdateSql = true
                        }
                        if (i > 0 && (TextUtils.isEmpty(chatList[i].question) && chatList[i].isAi)) {
                            chatList[i].question = chatList[i - 1].content
                            needUpdateSql = true
                        }
                        if (TextUtils.isEmpty(chatList[i].content)) {
                            chatList[i].content = "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                            needUpdateSql = true
                        }
                        if (chatList[i].portraitId == 0) {
                            chatList[i].portraitId = nowPortraitItem.id!!
                            needUpdateSql = true
                        }
                        if (needUpdateSql) {
                            viewModel.updateAiInfo(requireContext(), chatList[i])
                        }
                    }


                    adapter.setNewInstance(it)
                    // The greeting stored in memory is added only until the HI flag is set, and
                    // only for portraits whose sys is not 0. The JSON is read into Q and A, both
                    // of which must be present; Q is added as a user message and then A as an AI
                    // message.
                    if (!SpAIPortrait.getHI()) {
                        if (nowPortraitItem.sys != 0 && nowPortraitItem.memory != null) {
                            if (!TextUtils.isEmpty(nowPortraitItem.memory)) {

                                val portrait = Gson().fromJson(nowPortraitItem.memory, PortraitChatBean::class.java)
                                viewModel.addAutoUserChatInfo(context = requireContext(), ChatAIInfoBean(
                                    false, -1, 1, nowPortraitItem.id!!, false, portrait.Q!!, false, portrait.Q!!, true
                                ))

                                viewModel.addAiAutoChatInfo(context = requireContext(), ChatAIInfoBean(
                                    false, -1, 1, nowPortraitItem.id!!, true, portrait.A!!, true, portrait.Q!!, true
                                ))
                            }
                        }
                    }
                    viewModelHelper?.initSatisfactionStatus()
                } else {
                    // With no history at all, the memory greeting is added whenever the portrait's
                    // sys is not 0, whatever the HI flag says.
                    adapter.setNewInstance(it)
                    if (nowPortraitItem.sys != 0) {
                        if (!TextUtils.isEmpty(nowPortraitItem.memory)) {
                            val portrait = Gson().fromJson(nowPortraitItem.memory, PortraitChatBean::class.java)
                            viewModel.addAutoUserChatInfo(context = requireContext(), ChatAIInfoBean(
                                false, -1, 1, nowPortraitItem.id!!, false, portrait.Q!!, false, portrait.Q!!, true
                            ))

                            viewModel.addAiAutoChatInfo(context = requireContext(), ChatAIInfoBean(
                                false, -1, 1, nowPortraitItem.id!!, true, portrait.A!!, true, portrait.Q!!, true
                            ))
                        }
                    }
                    viewModelHelper?.initSatisfactionStatus()
                }
            }
            // Runs for every result, including null and empty ones, so the list always ends
            // scrolled to its newest item.
            viewModelHelper?.scrollBottom()


        }
        viewModel.queryUserPortraitResult.observe(this) {
            // Assumes portraitArrayList already holds at least three entries. A user portrait
            // already at index 2 is replaced, so that slot always holds the latest user portrait.
            if (it != null && it.list != null && it.list!!.size > 0) {
                if (portraitArrayList[2].sys == 0) {
                    portraitArrayList.removeAt(2)
                    userPortraitItem.clear()
                }
                portraitArrayList.add(2, it.list?.get(0)!!)
                userPortraitItem.add(it.list?.get(0)!!)
                // An empty videoUrl means training is still in progress, so polling continues;
                // otherwise the finished state is shown and the timer stops.
                if (TextUtils.isEmpty(it.list?.get(0)?.videoUrl)) {
                    showCreating(false)
                } else {
                    showCreating(true)
                }
            }
        }

        viewModel.getHotWordsResult.observe(this) {
            // The list itself must be non-null for this check; a new ChatHeadHelper builds the
            // hot-question header from it.
            if (it != null && it.list!!.size > 0) {
                ChatHeadHelper(nowPortraitItem).initHotQuestionHeadView(this, it.list!!)
            }
        }

        viewModel.getLimitCountResult.observe(this) {
            if (it != null) {
                ChatFreeTimeHelper().setFreeTimeCount(binding.chatMain.tvFreeCount)
            }
        }

        viewModel.getUnPayOrderResult.observe(this) {
            // A null result leaves the view as it was; it does not hide an already visible
            // unpaid-order view.
            if (it != null) {
                payBean = it
                binding.fvUnPay.visibility = View.VISIBLE
                binding.fvUnPay.setTvCountDown(it.outDate)
            }
        }

        isShowPortrait.observe(this) {
            //设置数字人
            if (it != null && it > -1) {
                // The progress is set to 100 first, because the download states leave it at 80.
                binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(100f)
                if (!TextUtils.isEmpty(portraitArrayList[it].localPath)) {
                    initNowPortrait(it)
                } else {
                    initNowPortrait(it)
                }
            }
        }
        viewModel.getMoreChatAIInfoNoThinkingResult.observe(this) {
            // Records get the same repairs as the first page, but no greeting is added. The
            // empty-question repair only looks back within this page, so its first record is never
            // filled from records already on screen.
            if (it != null && it.size > 0) {
                it.reverse()
                for (i in it.indices) {
                    it[i].isCheck = false
                    it[i].showCheck = false
                    var needUpdateSql = false
                    if (it[i].isThinking) {
                        it[i].isThinking = false
                        it[i].content = "抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试"
                        needUpdateSql = true
                    }
                    if (i > 0 && (TextUtils.isEmpty(it[i].question) && it[i].isAi)) {
                        it[i].question = it[i - 1].content
                        needUpdateSql = true
                    }
                    if (TextUtils.isEmpty(it[i].content)) {
                        it[i].content = "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                        needUpdateSql = true
                    }
                    if (it[i].portraitId == 0) {
                        it[i].portraitId = nowPortraitItem.id!!
                        needUpdateSql = true
                    }
                    if (needUpdateSql) {
                        viewModel.updateAiInfo(requireContext(), it[i])
                    }
                }


                // Older records are put in front of the existing ones, and the fetching flag is
                // cleared so another up-fetch can fire.
                adapter.addData(0, it)
                adapter.upFetchModule.isUpFetching = false
                viewModelHelper?.initSatisfactionStatus()

            } else {
                // An empty or null page means no older history exists, so up-fetch is turned off
                // until a first-page load turns it on again.
                adapter.upFetchModule.isUpFetching = false
                adapter.upFetchModule.isUpFetchEnable = false
            }

        }

        viewModel.getChatNoticeResult.observe(this) {
            if (it != null) {
                // A marquee TextView scrolls only while selected or focused, so both selection and
                // focus are requested after the text is set.
                binding.clChatAnnouncement.visibility = View.VISIBLE
                binding.tvMarquee.text = it.content
                binding.tvMarquee.isFocusable = true
                binding.tvMarquee.isFocusableInTouchMode = true
                binding.tvMarquee.isSelected = true
                binding.tvMarquee.requestFocus()
                binding.tvMarquee.requestFocusFromTouch()
            } else {
                binding.clChatAnnouncement.visibility = View.GONE
            }
        }
    }

    //人像选择弹框
    private fun showAiPortraitPopup() {
        val portraitPopupWindowHelper = AIPortraitPopupWindowHelper(requireActivity() as BaseActivity)
        portraitPopupWindowHelper.initPopupWindow(binding.chatMain.mvvPersonalAssistantIconOpen, portraitArrayList, nowPortraitItem, object : AIPortraitPopupWindowHelper.PortraitChangeListener {
            override fun onChange(position: Int) {
                // Switching is refused while a streamed answer is in progress.
                if (isStreamLoading) {
                    ToastUtil.show("回答进行中，不能切换人像哦")
                    return
                }
                // A change is detected by comparing image URLs exactly (case-sensitive). Picking
                // an entry with the same image only opens the user's portrait list, and only when
                // that entry is a user portrait (sys 0).
                if (!nowPortraitItem.imgUrl.equals(portraitArrayList[position].imgUrl, ignoreCase = false)) {
                    if (binding.chatMain.ivClosePersonalAssistant.visibility != View.VISIBLE) {
                        openPortraits(true, true)
                    }
                    nowPortraitItemIndex = position
                    nowPortraitItem.id = portraitArrayList[position].id
                    nowPortraitItem.imgUrl = portraitArrayList[position].imgUrl
                    nowPortraitItem.voice = portraitArrayList[position].voice
                    nowPortraitItem.videoUrl = portraitArrayList[position].videoUrl
                    nowPortraitItem.relation = portraitArrayList[position].relation
                    nowPortraitItem.status = portraitArrayList[position].status
                    nowPortraitItem.isSelect = portraitArrayList[position].isSelect
                    nowPortraitItem.memory = portraitArrayList[position].memory
                    nowPortraitItem.localPath = portraitArrayList[position].localPath
                    nowPortraitItem.fileStatus = portraitArrayList[position].fileStatus
                    nowPortraitItem.address = portraitArrayList[position].address
                    nowPortraitItem.sys = portraitArrayList[position].sys

                    //加载当前人像的聊天记录
                    viewModel.getAllChatAIInfoNoThinkingByType(requireContext(), ArrayList(), nowPortraitItem.id!!, page, pageSize)

                    binding.chatMain.tvPersonalAssistantNameOpen.text = nowPortraitItem.relation.toString()
                    binding.chatMain.tvPersonalAssistantNameClose.text = nowPortraitItem.relation.toString()

                    checkDownloadMp4(position)

                    //停止音频播放
                    stopSpeech()
                } else {
                    //跳转自己的数字人列表
                    if (portraitArrayList[position].sys == 0) {
                        startActivity(MyPortraitActivity::class.java)
                    }
                }
            }

            override fun onError() {
                ToastUtil.show("人像资源获取失败，请稍后重试")
            }

            override fun onCreate() {
                // Same navigation rule as the other create-portrait entry points.
                if (userPortraitItem.size > 0) {
                    startActivity(MyPortraitActivity::class.java)
                } else {
                    startActivity(PrepareCreatePortraitActivity::class.java)
                }
            }
        })
    }

    private fun initPortraitSvgaView(status: Int) {
        // Records the state first, so the create-portrait taps can tell when the finished
        // animation is on screen.
        svgaStatus = status
        var portraitSvgaOpen = ""
        var portraitSvgaClose = ""
        when (status) {
            0 -> {
                //创建AI数字人
                portraitSvgaOpen = "portrait_create_static_open.svga"
                portraitSvgaClose = "portrait_create_static_close.svga"
            }

            1 -> {
                //正在训练数字人
                portraitSvgaOpen = "portrait_creating_open.svga"
                portraitSvgaClose = "portrait_creating_close.svga"
            }

            2 -> {
                //数字人训练完成
                portraitSvgaOpen = "portrait_create_success_open.svga"
                portraitSvgaClose = "portrait_create_success_close.svga"
            }
        }
        // The open and closed animations are decoded separately and may finish in either order.
        // Each view plays its own animation from frame 0; a decode error is ignored, so that view
        // keeps its previous animation.
        val parserOpen = SVGAParser(requireContext())
        parserOpen.decodeFromAssets(portraitSvgaOpen, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.chatMain.svgaCreatePortraitOpen.setVideoItem(videoItem)
                binding.chatMain.svgaCreatePortraitOpen.loops = -1
                binding.chatMain.svgaCreatePortraitOpen.stepToFrame(0, true)
            }

            override fun onError() {}
        })
        val parserClose = SVGAParser(requireContext())
        parserClose.decodeFromAssets(portraitSvgaClose, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.chatMain.svgaCreatePortraitClose.setVideoItem(videoItem)
                binding.chatMain.svgaCreatePortraitClose.loops = -1
                binding.chatMain.svgaCreatePortraitClose.stepToFrame(0, true)
            }

            override fun onError() {}
        })

    }

    // 显示人像状态
    private fun showCreating(isComplete: Boolean) {
        // Finished: shows the success animation, clears the create flag, shows the confirm panel
        // and stops polling. Not finished: shows the training animation, hides the panel and
        // starts the 5-second poll, replacing any earlier listener on the timer.
        if (isComplete) {
            //显示数字人生成完成
            initPortraitSvgaView(2)
            SpAIPortrait.setIsCreatePortrait(false)
            binding.chatMain.clPortraitConfirm.visibility = View.VISIBLE
            createTimer.stop()
        } else {
            initPortraitSvgaView(1)
            binding.chatMain.clPortraitConfirm.visibility = View.GONE
            createTimer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onFinish() {
                    viewModel.queryUserPortrait()
                }

                override fun onCancel() {
                }

                override fun onTick(millisUntilFinished: Long) {

                }
            })
            createTimer.start()
        }
    }

    //打开关闭当前数字人
    private fun openPortraits(isOpen: Boolean, isAnimation: Boolean) {
        // A new helper is created on each call; isAnimation chooses between an animated and an
        // immediate size change.
        PortraitAnimationHelper(requireActivity(), binding.chatMain, 0).portraitBigOrSmall(isOpen, isAnimation)
    }

    //检测本地视频文件是否存在
    private fun checkDownloadMp4(pos: Int) {
        // Dispatches on the entry's file state. -1 checks the disk: an existing file marks the
        // entry 6, stores its path, caches it and publishes it if it is current; otherwise a
        // download starts. States 0, 1, 2, 4 and 5 only update the loading display of the
        // current-portrait view, whatever pos is. States 3 and 7 reset to -1 and recurse once; the
        // -1 branch never recurses, so this ends. State 6 caches the entry and publishes it if it
        // is current. Any other value does nothing.
        when (portraitArrayList[pos].fileStatus) {
            -1 -> {
                DownLoadAndUnZipUtil.check(portraitArrayList[pos], object : DownLoadAndUnZipUtil.FileCheckListener {
                    override fun notNeedDownLoad(filePath: String) {
                        portraitArrayList[pos].fileStatus = 6
                        portraitArrayList[pos].localPath = filePath
                        val aiBean = portraitArrayList[pos]
                        SpAIPortrait.setSysAiBean(aiBean)
                        if (pos == nowPortraitItemIndex) {
                            // postValue delivers on the main thread; if several posts arrive
                            // before delivery, the observer only receives the last value.
                            isShowPortrait.postValue(pos)
                        }
                    }

                    override fun needDownLoad() {
                        downLoadAndUnZipMp4(pos)
                    }

                })
            }

            0, 1 -> {
                //下载，解压
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                if (binding.chatMain.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.chatMain.ivAiCreate.visibility = View.GONE
                } else {
                    binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                }
            }

            2 -> {
                //两个都结束 下载解压完成
                binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(80f)
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                if (binding.chatMain.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.chatMain.ivAiCreate.visibility = View.GONE
                } else {
                    binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                }
            }

            3 -> {
                //下载中断，重新下载
                portraitArrayList[pos].fileStatus = -1
                checkDownloadMp4(pos)
            }

            4, 5 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(80f)
                if (binding.chatMain.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.chatMain.ivAiCreate.visibility = View.GONE
                } else {
                    binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                }
            }

            6 -> {
                //数字人配置完成，可以加载视频
                val aiBean = portraitArrayList[pos]
                SpAIPortrait.setSysAiBean(aiBean)
                if (pos == nowPortraitItemIndex) {
                    isShowPortrait.postValue(pos)
                }
            }

            7 -> {
                //数字人下载失败，重新下载
                portraitArrayList[pos].fileStatus = -1
                checkDownloadMp4(pos)
            }
        }
    }

    fun downLoadAndUnZipMp4(pos: Int) {
        // Public because the video error callbacks call it with the current index to fetch the
        // file again. Progress is reported to UnZipListener, which receives this position and
        // fragment.
        DownLoadAndUnZipUtil.downloadAndZip(portraitArrayList[pos], UnZipListener(pos, this))
    }

    //初始化当前人像
    private fun initNowPortrait(i: Int) {
        // The create icon is shown only while the collapsed-panel name is GONE.
        if (binding.chatMain.tvPersonalAssistantNameClose.visibility == View.GONE) {
            binding.chatMain.ivAiCreate.visibility = View.VISIBLE
        } else {
            binding.chatMain.ivAiCreate.visibility = View.GONE
        }
        // Copies the ready entry into the shared object, including its localPath, which the clips
        // below play from.
        nowPortraitItemIndex = i
        nowPortraitItem.id = portraitArrayList[i].id
        nowPortraitItem.imgUrl = portraitArrayList[i].imgUrl
        nowPortraitItem.voice = portraitArrayList[i].voice
        nowPortraitItem.videoUrl = portraitArrayList[i].videoUrl
        nowPortraitItem.relation = portraitArrayList[i].relation
        nowPortraitItem.status = portraitArrayList[i].status
        nowPortraitItem.isSelect = portraitArrayList[i].isSelect
        nowPortraitItem.memory = portraitArrayList[i].memory
        nowPortraitItem.localPath = portraitArrayList[i].localPath
        nowPortraitItem.fileStatus = portraitArrayList[i].fileStatus
        nowPortraitItem.address = portraitArrayList[i].address
        nowPortraitItem.sys = portraitArrayList[i].sys

        // 设置当前人像的音色
        if (nowPortraitItem.voice > 0) {
            val affirmativeSoundItem = AISoundUtil.getSoundItem(nowPortraitItem.voice)

            affirmativeSoundItem?.let {
                SpVoice.setVoice(it)
            }
            SpeechUtil(requireContext()).setVoice(false)
        }

        // Before the first SayHiEvent, or with the greeting setting off, only the waiting clip
        // plays. With both on, sys -1 plays the greeting clip (2) and any other sys plays the
        // spoken welcome (3).
        if (nowPortraitItem.sys == -1) {
            if (sayHi) {
                if (!SpVoice.getSayHi()) {
                    setPortraitStatus(0)
                } else {
                    setPortraitStatus(2)
                }
            } else {
                setPortraitStatus(0)
            }
        } else {
            if (sayHi) {
                if (!SpVoice.getSayHi()) {
                    setPortraitStatus(0)
                } else {
                    setPortraitStatus(3)
                }
            } else {
                setPortraitStatus(0)
            }
        }


    }

    /**
     * 设置数字人的状态和视频播放
     *
     * @param status 数字人的状态
     */
    fun setPortraitStatus(status: Int) {
        // Each state sets loop, sound and listener before setting the video source, so the new
        // listener handles that clip. State 0 loops the silent waiting clip and state 1 loops the
        // silent answering clip. In every clip-based state, a playback error downloads the current
        // portrait's file again. Values other than 0 to 4 do nothing.
        when (status) {
            0 -> {
                // 等待状态
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(true) // 设置视频是否循环播放
                    .setVolume(false) // 设置视频的音量
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(mp: VideoView?) {
                            // 当视频准备完成时触发
                        }

                        override fun onComplete() {
                            // 当视频播放完成时触发
                        }

                        override fun onError() {
                            // 当视频播放出错时触发
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }
                    })
                    .setVideoUri(nowPortraitItem.localPath, "wait", 0) // 设置视频源和状态标识
            }

            1 -> {
                // 回答中状态
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(true) // 设置视频循环播放
                    .setVolume(false) // 设置视频的音量
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(mp: VideoView?) {
                            // 当视频准备完成时触发
                        }

                        override fun onComplete() {
                            // 当视频播放完成时触发
                        }

                        override fun onError() {
                            // 当视频播放出错时触发
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }
                    })
                    .setVideoUri(nowPortraitItem.localPath, "answer", 1) // 设置视频源和状态标识
            }

            2 -> {
                // 初始化打招呼状态
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(false) // 设置视频不循环播放
                    .setVolume(true) // 打开视频的音量
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(mp: VideoView?) {
                            // 当视频准备完成时触发
                        }

                        // The first time a greeting finishes, HI is set. If this portrait's
                        // relation matches the entry at index 1, the name clip (state 4) plays
                        // next; otherwise playback returns to waiting. Later greetings always
                        // return to waiting.
                        override fun onComplete() {
                            // 当视频播放完成时触发
                            if (!SpAIPortrait.getHI()) {
                                // 如果打招呼未完成，更新打招呼状态并播放动画
                                SpAIPortrait.setHI(true)
                                if (nowPortraitItem.relation!! == portraitArrayList[1].relation) {
                                    // 播放姓名
                                    setPortraitStatus(4)
                                } else {
                                    // 播放静态图
                                    setPortraitStatus(0)
                                }
                            } else {
                                // 播放静态图
                                setPortraitStatus(0)
                            }
                        }

                        override fun onError() {
                            // 当视频播放出错时触发
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }
                    })
                    .setVideoUri(nowPortraitItem.localPath, "hi", 2) // 设置视频源和状态标识
            }

            3 -> {
                // Text-to-speech says the welcome line built from the relation. The muted clip
                // starts only when speech begins, and speech completion returns to the waiting
                // clip.
                val speechUtil = SpeechUtil(requireContext())
                speechUtil.startSpeech("欢迎回来，我是您的" + nowPortraitItem.relation, object : SpeechUtil.SpeechStartListener {
                    override fun onBegin() {
                        // 开始语音播放时触发的回调
                        binding.chatMain.mvvPersonalAssistantIconOpen
                            .setLoop(false) // 设置视频不循环播放
                            .setVolume(false) // 关闭视频的音量
                            .setListener(PortraitVideoListener(this@ChatFragment)) // 绑定视频播放的状态监听器
                            .setVideoUri(nowPortraitItem.localPath, "answer", 3)

                    }

                    override fun onCompleted() {
                        // 语音播放完成时的回调
                        //播放静态图
                        setPortraitStatus(0)
                    }

                    override fun onStop() {
                        stopSpeech()
                        // 语音停止播放时的回调
                    }
                })

            }

            4 -> {
                // 播放姓名
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(false) // 设置视频不循环播放
                    .setVolume(true) // 打开视频的音量
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(mp: VideoView?) {
                            // 当视频准备完成时触发
                        }

                        // The name clip plays once with sound, then hands over to the looping
                        // waiting clip.
                        override fun onComplete() {
                            // 当视频播放完成时触发
                            setPortraitStatus(0)
                        }

                        override fun onError() {
                            // 当视频播放出错时触发
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }
                    })
                    .setVideoUri(nowPortraitItem.localPath, "answer", 4) // 设置视频源和状态标识
            }

        }
    }


    // 停止语音播放
    private fun stopSpeech() {
        // When speech stops, every adapter item loses its speaking flag and the whole list is
        // redrawn, so no row keeps a playing indicator.
        SpeechUtil(requireContext()).stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                //停止
                for (i in adapter.data.indices) {
                    adapter.data[i].speaking = false
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // 停止文本转语音播放
        stopSpeech()
        // Releases the player; initResume restarts the waiting clip when a local file path exists.
        binding.chatMain.mvvPersonalAssistantIconOpen.stopAndRelease()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            // Recognition runs on the file at FileUtil's save path. Each recognised line is
            // followed by a newline; for example, lines "a" and "b" give "a\nb\n". A null or empty
            // result only shows a toast. The text replaces the input and passes through the regex
            // watcher.
            OCRHelper.recGeneralBasic(
                MyApplication.getInstance(), FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath,
                object : OCRHelper.SingleListener {
                    override fun onResult(result: String?) {
                        val scanBean = Gson().fromJson(result, ScanBean::class.java)
                        var wordResult = ""
                        if ((scanBean?.words_result?.size ?: 0) > 0) {
                            for (i in scanBean.words_result!!.indices) {
                                wordResult = wordResult + scanBean.words_result!![i].words + "\n"
                            }
                            binding.chatMain.etChatInfo.setText(wordResult)
                        } else {
                            ToastUtil.show("图片模糊，识别失败，请重新拍照")
                        }
                    }
                },
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        // Rebuilds the whole portrait list, which also reloads history for index 1.
        viewModel.queryPortrait()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPortraitChatEvent(event: RefreshPortraitChatEvent?) {
        // Reloads only the current portrait's first history page; the portrait id must be
        // non-null.
        viewModel.getAllChatAIInfoNoThinkingByType(requireContext(), ArrayList(), nowPortraitItem.id!!, page, pageSize)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPortraitChangeEvent(event: PortraitChangeEvent?) {
        // Only records the change; the reload happens at the next initResume.
        portraitChange = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent?) {
        ChatFreeTimeHelper().setFreeTimeCount(binding.chatMain.tvFreeCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerLoadingEvent(event: AnswerLoadingEvent?) {
        // Events of any other type leave the streaming flag unchanged.
        if (event?.type == 1) {
            isStreamLoading = event.isLoading
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetryAnswerWenXinEvent(event: RetryChatAnswerWenXinEvent?) {
        // The event's bean is passed on paired with true; a null event passes a null bean.
        viewModelHelper?.initListData(Pair(event?.bean, true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSayHiEvent(event: SayHiEvent) {
        // Acts only on the first event. If the current portrait has no local file yet, nothing
        // plays now, and initNowPortrait applies the greeting once the file becomes ready.
        if (!sayHi) {
            sayHi = true
            if (!TextUtils.isEmpty(nowPortraitItem.localPath)) {
                if (nowPortraitItem.sys == -1) {
                    if (!SpVoice.getSayHi()) {
                        setPortraitStatus(0)
                    } else {
                        setPortraitStatus(2)
                    }
                } else {
                    if (!SpVoice.getSayHi()) {
                        setPortraitStatus(0)
                    } else {
                        setPortraitStatus(3)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGoodComment(event: GoodCommentEvent) {
        // Only shows the view; the reward logic runs on resume and through the view's dialog.
        binding.fvGoodComment.visibility = View.VISIBLE
    }

}
