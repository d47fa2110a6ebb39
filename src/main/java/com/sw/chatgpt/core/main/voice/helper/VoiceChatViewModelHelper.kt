/*
 * Binds a voice chat screen's LiveData results to its message list and its voice playback. On
 * construction it subscribes to the activity's view model results. A new user message is appended
 * and an AI placeholder is requested. When the placeholder arrives, a streamed request is built
 * from recent history. Each streamed chunk refreshes the last list item and may start speech
 * early, and the final result either ends the reply in an error state or completes it and starts
 * speech. Throughout, the last element of adapter.data is treated as the AI reply in progress, and
 * the activity's voicePlayBean and its isStop and isSensitiveStop flags carry state from one
 * callback to the next.
 */
package com.sw.chatgpt.core.main.voice.helper

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.main.voice.VoiceChatActivity
import com.sw.chatgpt.core.main.voice.adapter.VoiceChatAdapter
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.core.main.voice.event.VoiceSensitiveStopEvent
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

/**
 * Every observer uses the activity as its lifecycle owner, so callbacks stop with it. Build one
 * instance per activity, or each result is handled once per instance.
 */
class VoiceChatViewModelHelper(activity: VoiceChatActivity, adapter: VoiceChatAdapter, portraitItemBean: VoicePortraitItemBean) {
    /**
     * The screen whose view model, binding and voice state all callbacks read and write.
     */
    var activity : VoiceChatActivity
    /**
     * Backs the chat RecyclerView; its data list is changed directly and then notified.
     */
    var adapter : VoiceChatAdapter
    /**
     * Supplies the nickname shown while the AI answers and the voiceType used in every speech
     * request.
     */
    val portraitItemBean : VoicePortraitItemBean
    init {
        this.activity = activity
        this.adapter = adapter
        this.portraitItemBean = portraitItemBean

        // Replaces the last item with the updated reply and marks it speakable, which makes it
        // eligible for later history. Assumes the list is not empty.
        activity.viewModel.updateAiAutoInfoResult.observe(activity){ it ->
            if (it != null){
                this.adapter.data[this.adapter.data.size-1] = it
                (this.adapter.data[this.adapter.data.size-1] as ChatAIInfoBean).canSpeaking = true
                this.adapter.notifyDataSetChanged()
                scrollBottom()
            }
        }

        // A new user message is ignored once the activity is stopped. Otherwise it is shown, and
        // an AI placeholder carrying the same text and sensitivity flag is requested; that
        // placeholder comes back through addAiInfoResult.
        activity.viewModel.addUserInfoResult.observe(activity) { it ->
            if (it != null && !this.activity.isStop) {
                this.adapter.addData(it!!)
                this.activity.viewModel.addAiChatInfo(
                    this.activity,ChatAIInfoBean(false, 5, 5, this.activity.callSessionId,
                        true, it.content, true, it.content, false),it.isSensitive)
                scrollBottom()
            }
        }

        // The pair's Boolean is passed on to initListData, where true sends only the placeholder's
        // question and false sends recent history.
        activity.viewModel.addAiInfoResult.observe(activity) { it ->
            if (it.first != null && !this.activity.isStop) {
                this.activity.binding.tvVoiceState.text = "${this.portraitItemBean.nickName}正在回答中"
                this.adapter.addData(it.first!!)
                initListData(it)
            }
        }

        activity.viewModel.sendStreamMsgStartResult.observe(activity) { it ->
            if (it){
                scrollBottom()
            }
        }

        // Runs once per streamed chunk. The text is read back from the last list item, not from
        // the emitted value, which is only checked for null.
        activity.viewModel.sendStreamMsgResult.observe(activity) { it ->
            if (it != null) {
                if (!this.activity.isStop) {
                    this.activity.voicePlayBean.content = this.adapter.data[this.adapter.data.size-1].content

                    // Speech can start before the stream ends, but only once, and only when the
                    // text exceeds 80 characters and ends at one of the punctuation marks below.
                    // For example, 81 characters ending in "，" start it, while exactly 80
                    // characters, or 95 ending in a letter, do not; the next chunk is then checked
                    // again.
                    if ((this.activity.voicePlayBean.content.length > 80)
                        && (!this.activity.voicePlayBean.isStartSendVoice)){
                        val lastStr = this.activity.voicePlayBean.content.substring(this.activity.voicePlayBean.content.length - 1)

                        KLog.e("hhh+最后一个字符串是"+ lastStr)

                        if (lastStr == "," || lastStr == "." || lastStr == "！" || lastStr == "，" || lastStr == "、" || lastStr == "。"){
                            KLog.e("hhh+有出现整段")

                            // A pending sensitive stop is announced with an event and cleared
                            // before the new speech request goes out.
                            if (this.activity.isSensitiveStop){
                                EventBusHelper.post(VoiceSensitiveStopEvent())
                                this.activity.isSensitiveStop = false
                            }

                            // listString is reset to hold just the current text. Setting
                            // isStartSendVoice blocks both this branch and the sendAiVoice call in
                            // the final result from sending again.
                            this.activity.voicePlayBean.listString.clear()
                            this.activity.voicePlayBean.listString.add(this.adapter.data[this.adapter.data.size-1].content)
                            this.activity.voicePlayBean.content = this.adapter.data[this.adapter.data.size-1].content
                            this.activity.voicePlayBean.isStartSendVoice = true
                            this.activity.voicePlayBean.voiceType = portraitItemBean.voiceType
                            this.activity.voicePlayBean.chatId = this.adapter.data[this.adapter.data.size-1].chatId
                            this.activity.viewModel.sendAiVoiceNew(this.activity.voicePlayBean, this.activity)
                        }
                    }

                    // While streaming, the reply stays unspeakable, which keeps it out of the
                    // history built by initListData until a normal final result sets it back to
                    // true; updateAiInfo stores this state after every chunk.
                    this.adapter.data[this.adapter.data.size-1].canSpeaking= false
                    this.activity.viewModel.updateAiInfo(this.activity, this.adapter.data[this.adapter.data.size-1])
                    this.adapter.notifyDataSetChanged()
                }
            }else{
                KLog.e("hhh+返回字符流了错误")
            }
        }

        activity.viewModel.sendStreamMsgFinalResult.observe(activity) { it ->
            if (it != null) {
                // it.first is cast to StreamTextBean. Codes -3, -4 and -1 leave the reply
                // unspeakable, set voice state 2 and show the reset control; any other code
                // completes the reply normally.
                when ((it.first as StreamTextBean).resultCode) {
                    -3 -> {
                        // Besides opening the VIP dialog, this freezes the partial reply as it
                        // stands and stores it.
                        VIPDialogHelper.openVip(this.activity, 1)
                        this.adapter.data[this.adapter.data.size - 1].canSpeaking = false
                        this.adapter.data[this.adapter.data.size - 1].isThinking = false
                        this.activity.voicePlayBean.state = 2
                        this.activity.viewModel.updateAiInfo(
                            this.activity,
                            this.adapter.data[this.adapter.data.size - 1]
                        )
                        // Adapter positions include header rows, so the list index is offset by
                        // headerLayoutCount. For example, with one header the last of 5 items is
                        // position 5.
                        this.adapter.notifyItemChanged(this.adapter.data.size - 1 + this.adapter.headerLayoutCount)
                        this.activity.binding.llVoiceState.visibility = View.GONE
                        this.activity.binding.tvVoiceReset.visibility = View.VISIBLE
                    }
                    -4 -> {
                        this.adapter.data[this.adapter.data.size - 1].canSpeaking = false
                        this.adapter.data[this.adapter.data.size - 1].isThinking = false
                        // Replaces the partial text with a fixed network notice before storing it.
                        this.adapter.data[this.adapter.data.size - 1].content = "您当前网络不稳定，请稍后重试..."
                        this.activity.voicePlayBean.state = 2
                        this.activity.viewModel.updateAiInfo(
                            this.activity,
                            this.adapter.data[this.adapter.data.size - 1]
                        )
                        this.adapter.notifyItemChanged(this.adapter.data.size - 1 + this.adapter.headerLayoutCount)
                        this.activity.binding.llVoiceState.visibility = View.GONE
                        this.activity.binding.tvVoiceReset.visibility = View.VISIBLE
                    }
                    -1 -> {
                        this.adapter.data[this.adapter.data.size - 1].canSpeaking = false
                        this.adapter.data[this.adapter.data.size - 1].isThinking = false
                        this.activity.viewModel.updateAiInfo(
                            this.activity,
                            this.adapter.data[this.adapter.data.size - 1]
                        )
                        this.adapter.notifyItemChanged(this.adapter.data.size - 1 + this.adapter.headerLayoutCount)
                        // Logs in again. A logged-in user uses the stored account; otherwise a
                        // device user is built from the device id, a generated uid, the default
                        // head image and type 3.
                        if (SpUser.checkLogin()) {
                            this.activity.viewModel.login(
                                this.activity,
                                ThreePlatformUserInfoEntity(
                                    SpUser.getUserInfo().wxId,
                                    SpUser.getUserInfo().name,
                                    SpUser.getUserInfo().imgUrl,
                                    SpUser.getUserInfo().type
                                )
                            )
                        } else {
                            this.activity.viewModel.login(
                                this.activity,
                                ThreePlatformUserInfoEntity(
                                    DeviceUtils.getDeviceId(MyApplication.getAppContext()),
                                    DeviceUtils.genUid(),
                                    ConfigManager.getInstance().DEFAULT_HEAD,
                                    3
                                )
                            )
                        }
                        this.activity.voicePlayBean.state = 2
                        this.activity.binding.llVoiceState.visibility = View.GONE
                        this.activity.binding.tvVoiceReset.visibility = View.VISIBLE
                    }
                    else -> {
                        // Normal completion: the reply becomes speakable, and so enters future
                        // history, whether or not its text is replaced below.
                        this.adapter.data[this.adapter.data.size - 1].canSpeaking = true
                        // An empty reply is explained by checking the question, which must be
                        // non-null, for sensitive words; a blank question or a reply with text
                        // skips all of this.
                        if (TextUtils.isEmpty(this.adapter.data[this.adapter.data.size - 1].content)){
                            val inputMsg = this.adapter.data[this.adapter.data.size - 1].question!!
                            if (!TextUtils.isEmpty(inputMsg.trim())) {
                                //先判断是否初始化
                                if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()){
                                    //判断输入的内容是否包含敏感词
                                    val levelBean = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(inputMsg.trim().lowercase(Locale.ROOT)))

                                    if (levelBean.isFlag) {
                                        // Level "2" replaces the reply with the matched question
                                        // types. Any other outcome, including no match at all,
                                        // replaces it with a fixed change-topic reply and removes
                                        // the user's question.
                                        if (levelBean.level == "2") {
                                            //提问类型敏感词，则展示具体提问的类型
                                            val sensitiveWordLevel2 = SensitiveWordUtil.getSensitiveWordLevel2(inputMsg.lowercase(Locale.ROOT))
                                            var str = ""
                                            for (item in sensitiveWordLevel2) {
                                                // Each type, with a newline after it, is put in
                                                // front of the text built so far, so types come
                                                // out in reverse order, one a line.
                                                str = SensitiveWordUtil.wordTypeMap[item] as String + "\n" + str
                                            }
                                            this.adapter.data[this.adapter.data.size - 1].content = str
                                        } else {
                                            this.adapter.data[this.adapter.data.size - 1].content = "不好意思，我们换个话题聊聊吧"
                                            // The question sits just before the reply. Removing it
                                            // from storage and from the list leaves the reply
                                            // last, so later size-1 lookups still hit it; the
                                            // notifyDataSetChanged below shows the removal.
                                            this.activity.viewModel.deleteUserChatInfo(this.activity, this.adapter.data[this.adapter.data.size - 2])
                                            this.adapter.data.removeAt(this.adapter.data.size - 2)
                                            this.activity.voicePlayBean.state = 2
                                        }
                                    } else {
                                        this.adapter.data[this.adapter.data.size - 1].content = "不好意思，我们换个话题聊聊吧"
                                        this.activity.viewModel.deleteUserChatInfo(this.activity, this.adapter.data[this.adapter.data.size - 2])
                                        this.adapter.data.removeAt(this.adapter.data.size - 2)
                                        this.activity.voicePlayBean.state = 2
                                    }
                                }else{
                                    this.adapter.data[this.adapter.data.size - 1].content = "不好意思，我们换个话题聊聊吧"
                                    this.activity.viewModel.deleteUserChatInfo(this.activity, this.adapter.data[this.adapter.data.size - 2])
                                    this.adapter.data.removeAt(this.adapter.data.size - 2)
                                    this.activity.voicePlayBean.state = 2
                                    // If the word lists are not loaded yet, the same fixed reply
                                    // is used and both lists are requested for later checks.
                                    this.activity.viewModel.getWord(this.activity)
                                    this.activity.viewModel.getType2Word(this.activity)
                                }
                            }
                        }

                        // Stores the final reply, whichever branch above changed it.
                        this.activity.viewModel.updateAiInfo(this.activity, this.adapter.data[this.adapter.data.size - 1])

                        // When the Boolean is false and resultMsg is empty, the view model checks
                        // the finished reply at the last index for sensitive content.
                        if ((!it.second) && TextUtils.isEmpty((it.first as StreamTextBean).resultMsg)){
                            this.activity.viewModel.streamSensitiveCheck(this.activity,this.adapter,this.adapter.data.size-1)
                        }

                        if (!this.activity.isStop){
                            // State 0 means no speech has begun; it moves to 1 and takes the final
                            // text. Other states keep their content.
                            if (this.activity.voicePlayBean.state == 0){
                                this.activity.voicePlayBean.state = 1
                                this.activity.voicePlayBean.content  = this.adapter.data[this.adapter.data.size - 1].content
                            }

                            this.activity.aiContent = this.adapter.data[this.adapter.data.size - 1].content

                            this.activity.showVoiceLoading()

                            // If early speech never started, for example for replies of 80
                            // characters or fewer, the whole final text is spoken now in a single
                            // request.
                            if (!this.activity.voicePlayBean.isStartSendVoice){
                                this.activity.isSensitiveStop = false
                                this.activity.viewModel.sendAiVoice(this.activity, this.adapter.data[this.adapter.data.size - 1].content, portraitItemBean.voiceType, this.adapter.data[this.adapter.data.size - 1].chatId)
                            }
                        }

                        this.adapter.notifyDataSetChanged()
                    }
                }

                // Runs for every result code, the error codes included.
                initSatisfactionStatus()
                scrollBottom()
            }
        }

        activity.viewModel.sendViolationInfoResult.observe(activity){
            // Only violation type "1" shows the banned dialog; its confirm button opens the
            // customer service screen.
            if (it != null && it.type  == "1") {
                DialogHelper.show(this.activity, BannedAlertDialog("很抱歉，您输入的内容已涉及敏感词汇，已永久封号。请遵守中国相关网络文明用语和道德准则，以维护良好的AI聊天环境，感谢您的理解与配合。如有问题可点击\"联系客服\"", "联系客服").setListener(object : SingleListener {
                    override fun onConfirm() {
                        this@VoiceChatViewModelHelper.activity.startActivity(CustomerServerInfoActivity::class.java)
                    }
                }))
            }
        }

        activity.viewModel.thirdPartySensitiveCheckResult.observe(activity) { it ->
            if (it != null) {
                // A message that passed the third-party check is handed to addUserChatInfo to be
                // stored.
                this.activity.viewModel.addUserChatInfo(this.activity, it!!)
            }
        }

        activity.viewModel.addMsgCollectionResult.observe(activity) { it ->
            if (it) {
                ToastUtil.show("收藏成功")
            }
        }

        // The first item is only appended; no stream request follows.
        activity.viewModel.addFirstInfoResult.observe(activity) { it ->
            if (it != null) {
                this.adapter.addData(it!!)
            }
        }
    }

    /**
     * Builds the request context for a new AI placeholder and starts streaming. In history mode
     * the optional scene description comes first, followed by earlier speakable items, oldest
     * first, each given a role from isAi. The list is trimmed by cutContext, serialized with Gson
     * and sent. A null pair does nothing.
     */
    fun initListData(aiPair : Pair<ChatAIInfoBean?, Boolean>?){
        if (aiPair != null) {
            if (!aiPair.second) {
                val list = ArrayList<ConversationBean>()
                if (activity.isSelectScene && (!TextUtils.isEmpty(activity.describeStr))) {
                    list.add(
                        ConversationBean(
                            "user",
                            activity.describeStr!!
                        )
                    )
                }

                // The last item is the placeholder just added, so it is always skipped. With more
                // than 7 items only the 7 before it are read: for size 10, i from 7 down to 1
                // gives indices 2 to 8.
                if (adapter.data.size > 7) {
                    for (i in 7 downTo 1) {
                        // Items with canSpeaking false, such as replies still streaming or ended
                        // by an error code, are left out of the context.
                        if (adapter.data[adapter.data.size-1-i].canSpeaking) {
                            if (adapter.data[adapter.data.size-1-i].isAi) {
                                list.add(
                                    ConversationBean(
                                        "assistant",
                                        adapter.data[adapter.data.size-1-i].content
                                    )
                                )
                            } else {
                                list.add(
                                    ConversationBean(
                                        "user",
                                        adapter.data[adapter.data.size-1-i].content
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // With 7 or fewer items, all but the last are read: for size 4, i from 3 down
                    // to 1 gives indices 0, 1 and 2. For size 1 the range is empty, so only the
                    // description, if any, is sent.
                    for (i in adapter.data.size-1 downTo 1) {
                        if (adapter.data[adapter.data.size-1-i].canSpeaking) {
                            if (adapter.data[adapter.data.size-1-i].isAi) {
                                list.add(
                                    ConversationBean(
                                        "assistant",
                                        adapter.data[adapter.data.size-1-i].content
                                    )
                                )
                            } else {
                                list.add(
                                    ConversationBean(
                                        "user",
                                        adapter.data[adapter.data.size-1-i].content
                                    )
                                )
                            }
                        }
                    }
                }

                activity.viewModel.sendStreamMsg(
                    activity,
                    adapter,
                    Gson().toJson(
                        cutContext(list as ArrayList<ConversationBean>)
                    ),
                    aiPair.second
                )
                scrollBottom()
            } else {
                // Single-question mode sends only the placeholder's question, with no history and
                // no trimming. aiPair.first and its question must be non-null here.
                val list = ArrayList<ConversationBean>()
                list.add(ConversationBean("user", aiPair.first!!.question!!))
                activity.viewModel.sendStreamMsg(
                    activity,
                    adapter,
                    Gson().toJson(list),
                    aiPair.second
                )
            }
        }
    }

    /**
     * 更新满意度状态，只有最后一条AI回复可评价
     */
    fun initSatisfactionStatus() {
        // Every item but the last is cast to ChatAIInfoBean, so an item of any other type throws.
        // Status 0 or 1 becomes 0, status 2 stays, and other values are left unchanged.
        if (adapter.data.size - 1 > 0) {
            for (index in 0 until adapter.data.size - 1) {
                when ((adapter.data[index] as ChatAIInfoBean).satisfactionStatus) {
                    0, 1 -> {
                        (adapter.data[index] as ChatAIInfoBean).satisfactionStatus = 0
                    }
                    2 -> {
                        (adapter.data[index] as ChatAIInfoBean).satisfactionStatus = 2
                    }
                }
            }
        }

        // If the last item is an AI reply, it becomes rateable (1). A sensitive reply keeps status
        // 2, while a non-sensitive one is set to 1 even from 2. Example: statuses 1, 2, 0 with a
        // non-sensitive AI reply last become 0, 2, 1.
        if (adapter.data.size > 0) {
            if (adapter.data[adapter.data.size - 1].isAi) {
                if (adapter.data[adapter.data.size - 1].isSensitive) {
                    when (adapter.data[adapter.data.size - 1].satisfactionStatus) {
                        0, 1 -> {
                            adapter.data[adapter.data.size - 1].satisfactionStatus = 1
                        }
                        2 -> {
                            adapter.data[adapter.data.size - 1].satisfactionStatus = 2
                        }
                    }
                } else {
                    adapter.data[adapter.data.size - 1].satisfactionStatus = 1
                }
            }
        }
    }

    fun scrollBottom() {
        // Scrolls to the last adapter position; does nothing on an empty adapter.
        if (adapter.itemCount > 0) {
            activity.binding.rvChatList.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * 裁剪上下文
     */
    private fun cutContext(list: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        // When the setting is on, each entry's content is cut to its first 500 characters in
        // place, which changes the ConversationBean objects themselves. Either way, the list is
        // then trimmed by cutContextItem.
        if (SpChatSetting.getCutContext()) {
            for (item in list) {
                if (item.content.length > 500) {
                    item.content = item.content.substring(0, 500)
                }
            }
            return cutContextItem(list)
        }
        return cutContextItem(list)
    }

    /**
     * Drops entries from the front until the JSON form is at most 3000 characters, so the scene
     * description goes first, then the oldest history. The recursive call's result is ignored
     * because it changes the same list. At the latest it stops at an empty list, whose JSON "[]"
     * is 2 characters.
     */
    private fun cutContextItem(list: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        if (Gson().toJson(list).length > 3000) {
            list.removeAt(0)
            cutContextItem(list)
        }
        return list
    }
}
