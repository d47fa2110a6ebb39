/*
 * Drives the voice-chat home tab. It loads the list of voice portraits, keeps one of them
 * selected, makes sure each portrait's video package is on disk, and plays that portrait's idle or
 * greeting video before the user starts a call. Portrait data arrives through the view model's
 * LiveData results and fills three parallel lists and a horizontal picker; a tap in the picker or
 * on the previous/next arrows copies the chosen entry into nowPortraitItem. Download progress
 * lives in each item's fileStatus: checkDownloadMp4 and downLoadAndUnZipMp4 advance it and post
 * ready indexes to isShowPortrait, whose observer starts playback. A five-second timer polls the
 * user's portrait while one is being created, and EventBus events record a chosen scene, a refresh
 * or a portrait change for the next resume to act on.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.VideoView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.log.KLog
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpGuide
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.voice.adapter.VoiceAiPortraitAdapter
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.core.main.voice.cache.SpVoiceAIPortrait
import com.sw.chatgpt.core.main.voice.create.VoicePortraitCreateActivity
import com.sw.chatgpt.core.main.voice.create.VoicePortraitListActivity
import com.sw.chatgpt.core.main.voice.dialog.VoiceCreateFailAlertDialog
import com.sw.chatgpt.core.main.voice.event.VoicePortraitChangeEvent
import com.sw.chatgpt.core.main.voice.event.VoiceSceneEvent
import com.sw.chatgpt.core.main.voice.helper.VoiceSceneTabHelper
import com.sw.chatgpt.core.main.voice.record.VoiceChatRecordActivity
import com.sw.chatgpt.core.main.voice.util.VoiceDownLoadAndUnZipUtil
import com.sw.chatgpt.core.portrait.dialog.FunctionAlertDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.FragmentVoiceChatBinding
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.util.SpeechUtil
import com.sw.chatgpt.view.video.MyVoiceVideoView

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * portraitArrayListShow and portraitArrayList share positions only when the response contains a
 * user portrait. Otherwise a blank bean acting as the create button sits at show position 0, so
 * show position p maps to list index p - 1. isLastShowNum is a show position and
 * nowPortraitItemIndex is a list index, and every selection path moves both together. For example,
 * with no user portrait and three entries, tapping show position 2 selects list index 1.
 */
class VoiceChatFragment : BaseMvvmFragment<FragmentVoiceChatBinding, VoiceChatViewModel>() {

    // 用户自己创建的人物
    private var userPortraitItem = arrayListOf<VoicePortraitItemBean>()

    // 需要显示的人物列表
    private var portraitArrayList = arrayListOf<VoicePortraitItemBean>()

    // 列表展示用的数据，没有用户人物时首位为创建按钮
    private var portraitArrayListShow = arrayListOf<VoicePortraitItemBean>()

    // 现在选中的人物
    private val nowPortraitItem = VoicePortraitItemBean()

    /**
     * Carries an index into portraitArrayList whose video files are ready. Download callbacks post
     * it so that the observer in initResponseListener applies it on the main thread; that observer
     * ignores values below zero.
     */
    private var isShowPortrait: MutableLiveData<Int> = MutableLiveData()

    /**
     * True when the last portrait response held at least one entry whose sys flag is false. It
     * decides whether the picker has the leading create button.
     */
    private var isUserPortrait = false
    /**
     * Position in portraitArrayListShow that is currently marked isSelect. Each portrait response
     * resets it to 0 or 1, and taps and arrows move it.
     */
    private var isLastShowNum = 0
    var chatId = 0

    /**
     * Taps and arrow navigation set this to true so that initNowPortrait may play the greeting
     * video. RefreshChatEvent and a created portrait reported ready clear it, so those reloads
     * show only the idle loop.
     */
    private var sayHi = false

    var adapter: VoiceAiPortraitAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_voice_chat
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {

    }

    /**
     * Builds the horizontal picker and its tap handling, then shows the static create animation
     * and the default scene title. isSelectTitle keeps that title for the chat screen until a
     * VoiceSceneEvent replaces it.
     */
    override fun initView() {
        adapter = VoiceAiPortraitAdapter()
        binding.rvPortraitList.adapter = adapter
        binding.rvPortraitList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // Tapping the entry that is already selected does nothing. A changed selection clears the
        // old isSelect flag, sets the new one, redraws only those two rows and hides the scene
        // panel.
        adapter?.setOnItemClickListener { _, _, position ->
            if (isUserPortrait){
                // With a user portrait present the picker has no create button, so the tapped
                // position goes to selectPortrait unchanged.
                if(isLastShowNum != position) {
                    //更改是否选择的状态
                    portraitArrayListShow[isLastShowNum].isSelect = false
                    portraitArrayListShow[position].isSelect = true
                    adapter?.notifyItemChanged(isLastShowNum)
                    adapter?.notifyItemChanged(position)
                    isLastShowNum = position
                    selectPortrait(position)
                    binding.clSelectScene.visibility =View.GONE
                }
            }else{
                // Here position 0 is the create button. It opens the create screen when the stored
                // user status equals 3; otherwise it shows FunctionAlertDialog, whose confirm
                // opens SubscriptionActivity.
                if (position == 0){
                    if (SpUser.getStatus() == 3) {
                        startActivity(VoicePortraitCreateActivity::class.java)
                    } else {
                        DialogHelper.show(this, FunctionAlertDialog().setListener(object : SingleListener{
                            override fun onConfirm() {
                                startActivity(SubscriptionActivity::class.java)
                            }
                        }))
                    }
                }else{
                    if(isLastShowNum != position) {
                        //更改是否选择的状态
                        portraitArrayListShow[isLastShowNum].isSelect = false
                        portraitArrayListShow[position].isSelect = true
                        adapter?.notifyItemChanged(isLastShowNum)
                        adapter?.notifyItemChanged(position)
                        isLastShowNum = position
                        // Subtracting one skips the create button, e.g. tapping show position 3
                        // selects portraitArrayList[2].
                        selectPortrait(position -1)
                        binding.clSelectScene.visibility =View.GONE
                    }
                }
            }
        }


        initPortraitSvgaView(0)
        binding.tvSelectScene.text = "通用模型"
        isSelectTitle = "通用模型"
    }

    /**
     * Wires the create animation, the five-step first-run guide, the scene panel toggles, the
     * record and call buttons, and the previous/next arrows.
     */
    override fun initListener() {
        binding.svgaCreatePortraitOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() == 3) {
                    startActivity(VoicePortraitListActivity::class.java)
                    // Only the success animation (status 2) is reset to static; a creating
                    // animation (status 1) keeps playing while the list screen is open.
                    if (svgaStatus == 2) {
                        //退出界面后将图片状态修改为未创建
                        initPortraitSvgaView(0)
                    }
                } else {
                    DialogHelper.show(this@VoiceChatFragment, FunctionAlertDialog().setListener(object : SingleListener{
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }
                    }))
                }
            }
        })
        // Each tap advances the guide one step. Step 1 also opens the scene panel so step 2 can
        // point at it, step 2 closes the panel again, and step 5 also hides the dim background.
        // initResume shows step 1 only once, guarded by SpGuide.
        binding.clGuide1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.clGuide1.visibility = View.GONE
                binding.clSelectScene.visibility = View.VISIBLE
                binding.clGuide2.visibility = View.VISIBLE
            }
        })
        binding.clGuide2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.clSelectScene.visibility = View.GONE
                binding.clGuide2.visibility = View.GONE
                binding.clGuide3.visibility = View.VISIBLE
            }
        })
        binding.clGuide3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.clGuide3.visibility = View.GONE
                binding.clGuide4.visibility = View.VISIBLE
            }
        })
        binding.clGuide4.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.clGuide4.visibility = View.GONE
                binding.clGuide5.visibility = View.VISIBLE
            }
        })
        binding.clGuide5.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.clGuide5.visibility = View.GONE
                binding.vGuideBg.visibility = View.GONE
            }
        })

        binding.ivSelectSceneUser.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() == 3) {
                    startActivity(VoicePortraitListActivity::class.java)
                } else {
                    DialogHelper.show(this@VoiceChatFragment, FunctionAlertDialog().setListener(object : SingleListener{
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }
                    }))
                }
            }
        })

        //对话记录
        binding.tvChatRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(VoiceChatRecordActivity::class.java)
            }
        })

        // 选择场景
        binding.ivSelectSceneClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.clSelectScene.visibility = View.GONE
            }
        })
        // Toggles the scene panel. The close icon and any portrait selection also hide it.
        binding.tvSelectScene.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding.clSelectScene.visibility == View.VISIBLE) {
                    binding.clSelectScene.visibility = View.GONE
                } else {
                    binding.clSelectScene.visibility = View.VISIBLE
                }
            }
        })
        //语音通话按钮
        binding.tvVoiceCall.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                sendCallVoice()
            }
        })
        // Steps back through portraitArrayList with wrap-around, e.g. with three entries index 0
        // goes to 2. With one entry or none the arrow does nothing.
        binding.ivTypeTop.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (portraitArrayList.size > 1) {
                    if (nowPortraitItemIndex == 0) {
                        nowPortraitItemIndex = portraitArrayList.size - 1
                    } else {
                        nowPortraitItemIndex -= 1
                    }
                    // Arrow navigation counts as a user choice, so the greeting video may play
                    // once the files are ready.
                    sayHi = true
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
                    nowPortraitItem.nickName = portraitArrayList[nowPortraitItemIndex].nickName
                    nowPortraitItem.firstMsg = portraitArrayList[nowPortraitItemIndex].firstMsg
                    // voiceType is derived from the numeric voice code rather than copied; see
                    // getVoiceType.
                    nowPortraitItem.voiceType = getVoiceType(nowPortraitItem.voice)
                    nowPortraitItem.styleId = portraitArrayList[nowPortraitItemIndex].styleId
                    binding.tvTypeName.text = "${nowPortraitItem.nickName}"

                    // Moves the picker highlight to match the new entry. Without a user portrait
                    // the show position is one ahead of the list index because of the create
                    // button.
                    if (isUserPortrait){
                        if(isLastShowNum != nowPortraitItemIndex) {
                            //更改是否选择的状态
                            portraitArrayListShow[isLastShowNum].isSelect = false
                            portraitArrayListShow[nowPortraitItemIndex].isSelect = true
                            adapter?.notifyItemChanged(isLastShowNum)
                            adapter?.notifyItemChanged(nowPortraitItemIndex)
                            isLastShowNum = nowPortraitItemIndex
                        }
                    }else{
                        if(isLastShowNum != nowPortraitItemIndex + 1) {
                            //更改是否选择的状态
                            portraitArrayListShow[isLastShowNum].isSelect = false
                            portraitArrayListShow[nowPortraitItemIndex+1].isSelect = true
                            adapter?.notifyItemChanged(isLastShowNum)
                            adapter?.notifyItemChanged(nowPortraitItemIndex+1)
                            isLastShowNum = nowPortraitItemIndex+1

                        }
                    }
                    // Playback does not start here. checkDownloadMp4 posts the index to
                    // isShowPortrait when the files are ready, or starts a check or download whose
                    // success posts it later.
                    checkDownloadMp4(nowPortraitItemIndex)
                }
            }
        })
        // Mirrors the previous arrow in the other direction: index size - 1 wraps to 0, e.g. with
        // three entries 2 goes to 0. The highlight and the file check follow the same way.
        binding.ivTypeNext.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (portraitArrayList.size > 1) {
                    sayHi =true
                    if (nowPortraitItemIndex == portraitArrayList.size - 1) {
                        nowPortraitItemIndex = 0
                    } else {
                        nowPortraitItemIndex += 1
                    }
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
                    nowPortraitItem.nickName = portraitArrayList[nowPortraitItemIndex].nickName
                    nowPortraitItem.firstMsg = portraitArrayList[nowPortraitItemIndex].firstMsg
                    nowPortraitItem.styleId = portraitArrayList[nowPortraitItemIndex].styleId
                    nowPortraitItem.voiceType = getVoiceType(nowPortraitItem.voice)
                    binding.tvTypeName.text = "${nowPortraitItem.nickName}"

                    if (isUserPortrait){
                        if(isLastShowNum != nowPortraitItemIndex) {
                            //更改是否选择的状态
                            portraitArrayListShow[isLastShowNum].isSelect = false
                            portraitArrayListShow[nowPortraitItemIndex].isSelect = true
                            adapter?.notifyItemChanged(isLastShowNum)
                            adapter?.notifyItemChanged(nowPortraitItemIndex)
                            isLastShowNum = nowPortraitItemIndex
                        }
                    }else{
                        if(isLastShowNum != nowPortraitItemIndex + 1) {
                            //更改是否选择的状态
                            portraitArrayListShow[isLastShowNum].isSelect = false
                            portraitArrayListShow[nowPortraitItemIndex+1].isSelect = true
                            adapter?.notifyItemChanged(isLastShowNum)
                            adapter?.notifyItemChanged(nowPortraitItemIndex+1)
                            isLastShowNum = nowPortraitItemIndex+1
                        }
                    }
                    checkDownloadMp4(nowPortraitItemIndex)
                }
            }
        })
    }

    /**
     * The last state passed to initPortraitSvgaView: 0 static, 1 creating, 2 created.
     */
    private var svgaStatus: Int = 0

    /**
     * Makes the first resume always query portraits. RefreshChatEvent sets it again to force a
     * fresh query on the next resume.
     */
    private var isFirst = true
    /**
     * onState is set first so that showFailDialog at the end can show a failure that arrived while
     * the fragment was paused.
     */
    override fun initResume() {
        onState = true
        // The guide flag is saved before the overlay shows, so the guide appears on one resume
        // only, even if the user leaves partway through.
        if (!SpGuide.getVoiceCallGuide()) {
            SpGuide.saveVoiceCallGuide(true)
            binding.vGuideBg.visibility = View.VISIBLE
            binding.clGuide1.visibility = View.VISIBLE
        }
        if (isFirst) {
            viewModel.queryPortrait()
            isFirst = false
        } else {
            // portraitChange comes from VoicePortraitChangeEvent. It is consumed here, so one
            // change triggers one reload.
            if (portraitChange) {
                portraitChange = false
                viewModel.queryPortrait()
            } else {
                // onPause stopped and released the video view, so a plain return restarts the idle
                // loop when the current portrait already has files.
                if (!TextUtils.isEmpty(nowPortraitItem.localPath)) {
                    setPortraitStatus(0)
                }
            }
        }
        showFailDialog()
    }

    /**
     * Requests the call scene types; the result builds the scene tabs in initResponseListener.
     */
    override fun initData() {
        viewModel.getCallSceneTypes()
    }

    /**
     * Index into portraitArrayList, not into the picker list; see the class comment for the
     * offset.
     */
    private var nowPortraitItemIndex = 0


    /**
     * Connects the view model results to the screen. The user-portrait result drives the creation
     * animation and polling, the scene result builds tabs, isShowPortrait starts playback, and the
     * portrait-list result rebuilds all three lists.
     */
    override fun initResponseListener() {
        // 根据状态进行创建值初始化,同时重新请求数据和刷新
        viewModel.queryUserPortraitResult.observe(this) {
            if (it?.list != null) {
                if (it.list!!.size > 0) {
                    // Only the first entry's status is read. 0 keeps polling through
                    // showCreating(false); 1 reloads the portrait list and shows the success
                    // animation; 2 clears the creating flag, stops polling and queues the failure
                    // dialog. Any other status leaves everything as it was.
                    when (it.list!![0].status) {
                        0 -> {
                            showCreating(false)
                        }
                        // sayHi is cleared so that the reload which follows shows the idle loop
                        // instead of a greeting.
                        1 -> {
                            sayHi = false
                            viewModel.queryPortrait()
                            showCreating(true)
                        }
                        2 -> {
                            SpVoiceAIPortrait.setVoiceIsCreatePortrait(false)
                            createTimer.stop()
                            initPortraitSvgaView(0)
                            isShowFailDialog = true
                            showFailDialog()
                        }
                    }
                } else {
                    // An empty or missing list also keeps the creating animation and the countdown
                    // going, so the check repeats every five seconds.
                    showCreating(false)
                }
            } else {
                showCreating(false)
            }
        }

        // VoiceSceneTabHelper fills tabLayoutVoice and viewPagerVoice from the loaded types; a
        // null result leaves them untouched.
        viewModel.getCallSceneTypeResult.observe(this) {
            KLog.e("getCallSceneTypeResult获取类型成功:$it")
            if (it != null) {
                KLog.e("进行初始化")
                VoiceSceneTabHelper(this, it).init(binding.tabLayoutVoice, binding.viewPagerVoice)
            }
        }
        //刷新当前人物显示
        isShowPortrait.observe(this) {
            // Each valid index hides the loading view, shows the create tip and, through
            // initNowPortrait, makes that entry the current portrait.
            if (it > -1) {
                binding.llLoad.visibility = View.GONE
                binding.ivCreateTip.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(portraitArrayList[it].localPath)) {
                    //已有文件，直接初始化
                    initNowPortrait(it)
                } else {
                    //没有文件，同样初始化
                    initNowPortrait(it)
                }
            }
        }
        // Every response first clears all three lists and the adapter data and resets
        // isUserPortrait. A response with no entries therefore leaves the picker empty and
        // nowPortraitItem unchanged.
        viewModel.queryPortraitResult.observe(this) {
            isUserPortrait = false
            userPortraitItem.clear()
            portraitArrayList.clear()
            portraitArrayListShow.clear()
            adapter?.data?.clear()
            // 数据接收
            if (it != null) {
                // 判断有用户维度的角色没有
                if (it.list!!.size > 0) {
                    for (i in 0 until it.list!!.size){
                        val item = it.list?.get(i) ?: continue
                        // Entries with sys false are the user's own and are collected in
                        // userPortraitItem. portraitArrayList still receives every entry, user and
                        // system alike.
                        if (!item.sys) {
                            isUserPortrait = true
                            userPortraitItem.add(item)
                        }
                    }

                    // Selection starts at the first real entry: show position 0 when a user
                    // portrait exists, or 1, after the create button, otherwise.
                    if (isUserPortrait){
                        isLastShowNum = 0
                    } else {
                        //没有用户数据，添加创建按钮
                        portraitArrayListShow.add(VoicePortraitItemBean())
                        isLastShowNum = 1
                    }
                    // 有本地缓存文件的人物带上本地路径
                    for (i in 0 until it.list!!.size) {
                        // A local path that SpVoiceAIPortrait cached from an earlier download is
                        // copied onto the fresh entry, and the entry is cached again, so files
                        // already on disk are reused.
                        if (TextUtils.isEmpty(SpVoiceAIPortrait.getSysAiBean(it.list!![i]).localPath)) {
                            portraitArrayList.add(it.list!![i])
                            portraitArrayListShow.add(it.list!![i])
                        } else {
                            it.list!![i]?.localPath = SpVoiceAIPortrait.getSysAiBean(it.list!![i]).localPath
                            SpVoiceAIPortrait.setSysAiBean(it.list!![i])
                            portraitArrayList.add(it.list!![i])
                            portraitArrayListShow.add(it.list!![i])
                        }
                    }
                    // The first real entry is marked selected before the adapter receives the
                    // list.
                    portraitArrayListShow[isLastShowNum].isSelect = true
                    adapter?.setNewInstance(portraitArrayListShow)
                    adapter?.notifyDataSetChanged()

                    // The first list entry becomes the current portrait, matching the picker
                    // highlight set above.
                    nowPortraitItemIndex = 0

                    nowPortraitItem.id = portraitArrayList[0].id
                    nowPortraitItem.imgUrl = portraitArrayList[0].imgUrl
                    nowPortraitItem.voice = portraitArrayList[0].voice
                    nowPortraitItem.videoUrl = portraitArrayList[0].videoUrl
                    nowPortraitItem.relation = portraitArrayList[0].relation
                    nowPortraitItem.status = portraitArrayList[0].status
                    nowPortraitItem.isSelect = portraitArrayList[0].isSelect
                    nowPortraitItem.memory = portraitArrayList[0].memory
                    nowPortraitItem.localPath = portraitArrayList[0].localPath
                    nowPortraitItem.fileStatus = portraitArrayList[0].fileStatus
                    nowPortraitItem.address = portraitArrayList[0].address
                    nowPortraitItem.sys = portraitArrayList[0].sys
                    nowPortraitItem.nickName = portraitArrayList[0].nickName
                    nowPortraitItem.styleId = portraitArrayList[0].styleId
                    nowPortraitItem.firstMsg = portraitArrayList[0].firstMsg
                    nowPortraitItem.voiceType = getVoiceType(nowPortraitItem.voice)
                    binding.tvTypeName.text = "${nowPortraitItem.nickName}"

                    //循环check文件状态
                    for (i in portraitArrayList.indices) {
                        // Every entry is checked, not only the current one, so any entry that
                        // needs files starts its check or download now. Only the current index is
                        // posted to start playback.
                        checkDownloadMp4(i)
                    }
                    // If the list contains a user portrait while the creating flag is still set,
                    // creation has finished: the flag is cleared and the success animation shown.
                    // Without one, the flag means creation is still running, so the user portrait
                    // is queried, and that result starts the five-second polling.
                    if (userPortraitItem.size >= 1) {
                        if (SpVoiceAIPortrait.getVoiceIsCreatePortrait()) {
                            SpVoiceAIPortrait.setVoiceIsCreatePortrait(false)
                            // 用户人物已创建完成
                            showCreating(true)
                        }
                    } else {
                        // 否则如果是在创建状态那么就需要再次请求数据
                        if (SpVoiceAIPortrait.getVoiceIsCreatePortrait()) {
                            // 如果标志位还没更换那么就还是请求情况
                            viewModel.queryPortraitUser()
                        }
                    }
                }
            }
        }
    }


    /**
     * Advances one entry's file state. -1 asks VoiceDownLoadAndUnZipUtil whether a download is
     * needed. 3 and 7 reset to -1 and run the check again. 6 caches the entry and posts it if it
     * is current. States 0, 1, 2 and 4 match no branch, so a download already under way is left to
     * finish.
     */
    private fun checkDownloadMp4(index: Int) {
        //下载状态，-1 未开始  0 下载开始  1下载中  2 下载完毕 3 下载error  4开始解压 6 解压完成 7解压失败
        when (portraitArrayList[index].fileStatus) {
            -1 -> {
                // 判断是否需要重新下载
                VoiceDownLoadAndUnZipUtil.check(portraitArrayList[index], object : VoiceDownLoadAndUnZipUtil.FileCheckListener {
                    // The files are already present: the entry is marked unzipped with the
                    // returned path and cached, so later portrait responses reuse it.
                    override fun notNeedDownLoad(filePath: String) {
                        portraitArrayList[index].fileStatus = 6
                        portraitArrayList[index].localPath = filePath
                        SpVoiceAIPortrait.setSysAiBean(portraitArrayList[index])

                        // 如果是当前选中的人物，刷新显示
                        if (index == nowPortraitItemIndex) {
                            isShowPortrait.postValue(index)
                        }
                    }

                    override fun needDownLoad() {
                        // 下载并解压对应的zip文件
                        downLoadAndUnZipMp4(index)
                    }
                })
            }
            // Resetting to -1 before recursing makes the call enter the -1 branch exactly once, so
            // it runs a new check rather than looping; the 3 branch works the same way.
            7 -> {
                // 解压失败，重新下载
                portraitArrayList[index].fileStatus = -1
                checkDownloadMp4(index)
            }
            6 -> {
                // 解压完成
                SpVoiceAIPortrait.setSysAiBean(portraitArrayList[index])
                // 如果是当前选中的人物，刷新显示
                if (index == nowPortraitItemIndex) {
                    isShowPortrait.postValue(index)
                }
            }
            3 -> {
                // 下载失败，再次重新下载
                portraitArrayList[index].fileStatus = -1
                checkDownloadMp4(index)
            }
        }
    }

    //下载对应的zip资源包并解压
    internal fun downLoadAndUnZipMp4(index: Int) {
        // Each callback writes into the item captured here, so a rebuilt list is never written
        // by a stale index; the index is only posted if it still holds the same item.
        val item = portraitArrayList[index]
        // Each callback records the current stage in item.fileStatus, using the numbers listed in
        // checkDownloadMp4. A later checkDownloadMp4 call then sees an error (3) or a failed unzip
        // (7) and retries.
        VoiceDownLoadAndUnZipUtil.downloadAndZip(item, object : VoiceDownLoadAndUnZipUtil.UnZipListener {
            override fun onDownLoadStart() {
                item.fileStatus = 0
            }

            // The byte counts are ignored; every progress call only sets state 1.
            override fun downLoadProgress(nowByte: Int, totalByte: Int) {
                item.fileStatus = 1
            }

            override fun onDownLoadComplete() {
                item.fileStatus = 2
            }

            override fun onDownLoadError() {
                item.fileStatus = 3
            }

            override fun startUnzip() {
                item.fileStatus = 4
            }

            // Caching the path here is what lets queryPortraitResult attach localPath to the same
            // portrait in later responses.
            override fun onUnzipSuccess(filePath: String) {
                item.fileStatus = 6
                item.localPath = filePath
                SpVoiceAIPortrait.setSysAiBean(item)
                // 如果是当前选中的人物，刷新显示
                if (index == nowPortraitItemIndex && portraitArrayList.getOrNull(index) === item) {
                    isShowPortrait.postValue(index)
                }
            }

            // No retry starts here. The 7 is acted on only the next time checkDownloadMp4 runs for
            // this entry, such as on selection or a list reload.
            override fun onUnzipFail() {
                item.fileStatus = 7
            }

            override fun needDownLoad() {
            }
        })
    }

    /**
     * Makes list entry i current for playback. Unlike selectPortrait and the arrows, it copies
     * neither nickName, firstMsg nor voiceType, so those keep the values set by the selection that
     * led here.
     */
    private fun initNowPortrait(i: Int) {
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
        nowPortraitItem.styleId = portraitArrayList[i].styleId
        // The greeting (state 2) plays only when the selection came from the user and SpVoice's
        // say-hi setting is on; every other path shows the idle loop.
        if (sayHi) {
            if (!SpVoice.getSayHi()) {
                setPortraitStatus(0)
            } else {
                setPortraitStatus(2)
            }
        } else {
            setPortraitStatus(0)
        }
    }

    /**
     * @param type 视频播放状态   0 默认  1 选中  2 过度  3 需打招呼
     */
    fun setPortraitStatus(type: Int) {
        // Every state plays from nowPortraitItem.localPath, and every onError re-downloads the
        // current entry through downLoadAndUnZipMp4. States 0 and 1 loop muted, 2 and 4 play once
        // with sound, and 3 plays muted alongside speech. The one-shot states return to 0 when
        // they finish.
        when (type) {
            0 -> {
                binding.mvvPersonalAssistantIconOpen.setLoop(true).setVolume(false).setListener(object : MyVoiceVideoView.VideoListener {
                    override fun onError() {
                        downLoadAndUnZipMp4(nowPortraitItemIndex)
                    }

                    override fun onComplete() {
                    }

                    override fun onPrepared(videoView: VideoView) {
                    }
                }).setVideoUri(nowPortraitItem.localPath, "wait", 0)
            }
            // User-made portraits use the wait clip here and system ones the hi clip; both loop
            // muted.
            1 -> {
                // 判断使用内建动画还是自定义动画,如果是系统内置的角色那么修改播放的振频信息
                if (!nowPortraitItem.sys) {
                    binding.mvvPersonalAssistantIconOpen.setLoop(true).setVolume(false).setListener(object : MyVoiceVideoView.VideoListener {
                        override fun onError() {
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }

                        override fun onComplete() {
                        }

                        override fun onPrepared(videoView: VideoView) {
                        }
                    }).setVideoUri(nowPortraitItem.localPath, "wait", 1)
                } else {
                    binding.mvvPersonalAssistantIconOpen.setLoop(true).setVolume(false).setListener(object : MyVoiceVideoView.VideoListener {
                        override fun onError() {
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }

                        override fun onComplete() {
                        }

                        override fun onPrepared(videoView: VideoView) {
                        }
                    }).setVideoUri(nowPortraitItem.localPath, "hi", 1)
                }
            }
            // The first completion also stores the HI flag in SpVoiceAIPortrait. Both branches
            // then return to the idle loop.
            2 -> {
                // 判断使用内建动画还是自定义动画,如果是系统内置的角色那么修改播放的振频信息
                if (!nowPortraitItem.sys) {
                    binding.mvvPersonalAssistantIconOpen.setLoop(false).setVolume(true).setListener(object : MyVoiceVideoView.VideoListener {
                        override fun onComplete() {
                            if (!SpVoiceAIPortrait.getHI()) {
                                SpVoiceAIPortrait.setHI(true)
                                setPortraitStatus(0)
                            } else {
                                setPortraitStatus(0)
                            }
                        }

                        override fun onError() {
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }

                        override fun onPrepared(videoView: VideoView) {
                        }
                    }).setVideoUri(nowPortraitItem.localPath, "wait", 2)
                } else {
                    binding.mvvPersonalAssistantIconOpen.setLoop(false).setVolume(true).setListener(object : MyVoiceVideoView.VideoListener {
                        override fun onComplete() {
                            if (!SpVoiceAIPortrait.getHI()) {
                                SpVoiceAIPortrait.setHI(true)
                                setPortraitStatus(0)
                            } else {
                                setPortraitStatus(0)
                            }
                        }

                        override fun onError() {
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }

                        override fun onPrepared(videoView: VideoView) {
                        }
                    }).setVideoUri(nowPortraitItem.localPath, "hi", 2)
                }
            }
            // Speaks a welcome line ending in the portrait's relation. The muted hi clip starts
            // when speech begins, and both the clip and the speech switch back to the idle loop
            // when each finishes.
            3 -> {
                SpeechUtil(requireContext()).startSpeech("欢迎回来，我是您的" + nowPortraitItem.relation, object : SpeechUtil.SpeechStartListener {
                    override fun onBegin() {
                        binding.mvvPersonalAssistantIconOpen.setLoop(false).setVolume(false).setListener(object : MyVoiceVideoView.VideoListener {
                            override fun onComplete() {
                                setPortraitStatus(0)
                            }

                            override fun onError() {
                                downLoadAndUnZipMp4(nowPortraitItemIndex)
                            }

                            override fun onPrepared(videoView: VideoView) {
                            }
                        }).setVideoUri(nowPortraitItem.localPath, "hi", 3)
                    }

                    override fun onCompleted() {
                        setPortraitStatus(0)
                    }

                    override fun onStop() {
                    }
                })
            }
            // Always uses the hi clip with mode 4, played once with sound, then returns to the
            // idle loop.
            4 -> {
                binding.mvvPersonalAssistantIconOpen.setLoop(false).setVolume(true).setListener(object : MyVoiceVideoView.VideoListener {
                    override fun onComplete() {
                        setPortraitStatus(0)
                    }

                    override fun onError() {
                        downLoadAndUnZipMp4(nowPortraitItemIndex)
                    }

                    override fun onPrepared(videoView: VideoView) {

                    }
                }).setVideoUri(nowPortraitItem.localPath, "hi", 4)
            }
        }

    }


    /**
     * Scene values forwarded to VoiceChatActivity. isSelectScene starts true, and each
     * VoiceSceneEvent replaces describeStr and isSelectTitle.
     */
    var isSelectScene = true
    var describeStr = ""
    var isSelectTitle = ""

    /**
     * Releasing the player here is why initResume restarts the idle loop. Clearing onState holds
     * the failure dialog back until the next resume.
     */
    override fun onPause() {
        super.onPause()
        binding.mvvPersonalAssistantIconOpen.stopAndRelease()
        onState = false
    }

    /**
     * A scene picked from the tabs updates the description, the scene's first message and the
     * title, then closes the panel. An event without an item is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallScene(event: VoiceSceneEvent) {
        if (event.item != null) {
            isSelectScene = true
            describeStr = event.item.describeStr
            firstMsg = event.item.firstMsg

            binding.clSelectScene.visibility = View.GONE
            binding.tvSelectScene.text = event.item.title
            isSelectTitle = event.item.title
        }
    }

    /**
     * The scene-level first message from VoiceSceneEvent. It is separate from
     * nowPortraitItem.firstMsg, which comes from the portrait.
     */
    private var firstMsg = ""

    /**
     * A user info type of 3 opens LoginActivity with 1 instead of the call. Otherwise the call
     * starts only when checkPermission returns true.
     */
    private fun sendCallVoice() {
        //判断是否登录
        if (SpUser.getUserInfo().type == 3) {
            LoginActivity.start(requireActivity(), 1)
        } else {
            if (checkPermission()) {
                toVoiceChatActivity()
            }
        }
    }

    private fun toVoiceChatActivity() {
        // nowPortraitItem is sent as it stands when the user taps, together with the scene values.
        // The cast requires the bean class to implement Serializable; otherwise it throws
        // ClassCastException.
        val intent = Intent(requireContext(), VoiceChatActivity::class.java)
            .putExtra("nowPortraitItem", nowPortraitItem as Serializable)
            .putExtra("describeStr", describeStr)
            .putExtra("firstMsg", firstMsg)
            .putExtra("isSelectScene", isSelectScene)
            .putExtra("isSelectTitle", isSelectTitle)
        startActivity(intent)
    }

    private fun checkPermission(): Boolean {
        // Checks RECORD_AUDIO through PermissionUtil with a rationale message; the returned result
        // gates the call.
        return PermissionUtil().checkPermission(requireActivity() as BaseActivity, "android.permission.RECORD_AUDIO", "使用语音识别功能需要录音权限")
    }

    /**
     * Only records state; the reload and idle playback happen in the next initResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent) {
        sayHi = false
        isFirst = true
    }

    /**
     * cPosition is a list index; the picker subtracts the create-button offset before calling. The
     * method sets sayHi, copies all shown fields including the derived voiceType, updates the
     * name, and lets checkDownloadMp4 start playback when the files are ready.
     */
    private fun selectPortrait(cPosition: Int) {
        nowPortraitItemIndex = cPosition
        sayHi = true
        nowPortraitItem.id = portraitArrayList[cPosition].id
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
        nowPortraitItem.nickName = portraitArrayList[nowPortraitItemIndex].nickName
        nowPortraitItem.firstMsg = portraitArrayList[nowPortraitItemIndex].firstMsg
        nowPortraitItem.voiceType = getVoiceType(nowPortraitItem.voice)
        nowPortraitItem.styleId = portraitArrayList[nowPortraitItemIndex].styleId

        binding.tvTypeName.text = "${nowPortraitItem.nickName}"
        checkDownloadMp4(nowPortraitItemIndex)
    }

    private var portraitChange = false


    /**
     * Maps the voice code to a voice name. Codes 1 to 6 give alloy, echo, fable, onyx, nova and
     * shimmer, e.g. 3 gives fable. Any other code, including 0, gives robot.
     */
    private fun getVoiceType(position: Int): String {
        return when (position) {
            1 -> {
                "alloy"
            }
            2 -> {
                "echo"
            }
            3 -> {
                "fable"
            }
            4 -> {
                "onyx"
            }
            5 -> {
                "nova"
            }
            6 -> {
                "shimmer"
            }
            else -> {
                "robot"
            }
        }
    }


    /**
     * Only sets portraitChange; the next initResume consumes it and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPortraitChangeEvent(event: VoicePortraitChangeEvent) {
        portraitChange = true
    }


    /**
     * 初始化动画view
     *
     * @param status 0 默认（图片） 1  创建中（svga动画） 2 创建完成（svga动画）
     */
    private fun initPortraitSvgaView(status: Int) {
        // svgaStatus is stored before decoding, so the click handler sees the new state even
        // before the animation has loaded.
        svgaStatus = status
        var svgaUrl = ""
        when (status) {
            0 -> svgaUrl = "portrait_create_static_open.svga"
            1 -> svgaUrl = "portrait_creating_open.svga"
            2 -> svgaUrl = "portrait_create_success_open.svga"
        }
        // Decoding from assets finishes in a callback that swaps in the animation and starts it
        // from frame 0. A decode error leaves the previous animation showing.
        val parser = SVGAParser(requireContext())
        parser.decodeFromAssets(svgaUrl, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaCreatePortraitOpen.setVideoItem(videoItem)
                binding.svgaCreatePortraitOpen.loops = -1
                binding.svgaCreatePortraitOpen.stepToFrame(0, true)
            }

            override fun onError() {

            }
        })

    }

    /**
     * A five-second countdown with one-second ticks; only onFinish does any work.
     */
    private var createTimer: CountDownTimerSupport = CountDownTimerSupport(5000, 1000)

    /**
     * 创建中
     *
     * @param isComplete 是否完成  true 完成
     */
    private fun showCreating(isComplete: Boolean) {
        // Completion shows the success animation, clears the creating flag and stops polling.
        if (isComplete) {
            initPortraitSvgaView(2)
            SpVoiceAIPortrait.setVoiceIsCreatePortrait(false)
            createTimer.stop()
        } else {
            // Each call replaces the listener and restarts the countdown. onFinish queries the
            // user portrait, and a result that still reports status 0, or no list, calls this
            // again. That gives one poll every five seconds until status 1 or 2 arrives.
            initPortraitSvgaView(1)
            createTimer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // 每五秒来去请求
                    viewModel.queryPortraitUser()
                }

                override fun onCancel() {
                }
            })
            createTimer.start()
        }
    }


    //失败弹窗
    private var onState = false
    /**
     * Set by a failed creation (status 2) and held until showFailDialog can show the dialog.
     */
    private var isShowFailDialog = false

    /**
     * Shows the failure dialog only while the fragment is resumed and a failure is pending; its
     * confirm opens the create screen.
     */
    private fun showFailDialog() {
        if (onState && isShowFailDialog) {
            DialogHelper.show(this, VoiceCreateFailAlertDialog().setListener(object : SingleListener{
                override fun onConfirm() {
                    startActivity(VoicePortraitCreateActivity::class.java)
                }
            }))
            // Clearing the flag means each failure shows the dialog once.
            isShowFailDialog = false
        }
    }

}
