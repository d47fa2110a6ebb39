/*
 * Drives a tool chat screen from the view model's LiveData results: the init block registers
 * observers that load, seed, append and update messages in the adapter, and initListData builds
 * the JSON conversation history sent for a streamed reply. The observers form a chain. A saved
 * user message leads to addAiChatInfo, an added AI entry leads to initListData and sendStreamMsg,
 * and the stream results then fill in, persist and finish the last adapter item. Most handlers
 * treat the adapter's last item as the reply in progress, so the order of items in adapter.data
 * matters. activity.defaultQuestion, set by one observer, is put at the head of the history
 * whenever the history does not already contain it.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.ToolChatViewModel
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

/**
 * Holds the screen, its adapter, the tool id passed to every query and new entry, and an optional
 * question and answer that seed an empty conversation. All wiring happens in init, so constructing
 * the helper registers the observers.
 */
class ToolChatViewModelHelper(
    var activity: ToolChatActivity,
    var adapter: ToolChatAdapter,
    var id: Int,
    var question: String,
    var answer: String
) {

    /**
     * Builds the conversation JSON for a streamed reply and sends it; pair.second selects the path
     * and is passed on to sendStreamMsg. True sends only pair.first's question, with the
     * default-question exchange in front. False rebuilds the history from the adapter's items.
     */
    fun initListData(pair: Pair<ToolChatAIInfoBean?, Boolean>) {
        if (pair.second) {
            val arrayList = arrayListOf<ConversationBean>()
            // pair.first and its question must be non-null here; the !! throws otherwise.
            arrayList.add(ConversationBean("user", pair.first?.question!!))
            val gson = Gson()
            var s = gson.toJson(arrayList)
            if (!TextUtils.isEmpty(activity.defaultQuestion)) {
                // The check runs on the JSON text, so the insert is skipped when any message
                // already contains defaultQuestion as a substring.
                if (!s.contains(activity.defaultQuestion)) {
                    // Both inserts go to index 0, so the final order is the user defaultQuestion,
                    // the fixed assistant acknowledgement, then the question.
                    arrayList.add(
                        0,
                        ConversationBean("assistant", "好的")
                    )
                    arrayList.add(
                        0,
                        ConversationBean(
                            "user",
                            activity.defaultQuestion
                        )
                    )
                    // This path does not go through cutContext, so no length or size limit applies
                    // to it.
                    s = gson.toJson(arrayList)
                }
            }
            activity.viewModel.sendStreamMsg(adapter, s, pair.second)
        } else {
            // Context count from settings; the branch below reads value + 1 entries before the
            // last one when enough exist.
            val value = SpChatSetting.getContextCount()
            val arrayList = arrayListOf<ConversationBean>()
            // Collect earlier messages oldest first, leaving out the pending reply at the end
            if (adapter.data.size > value + 1) {
                // Example: size 10 and value 3 give it = 4 down to 1, so indices 5, 6, 7 and 8 are
                // read in that order. Index 9, the new AI entry appended just before this call, is
                // excluded.
                val fromIndex = value + 1
                (fromIndex downTo 1).forEach {
                    // Entries whose canSpeaking is false are skipped; the role is "assistant" or
                    // "user" depending on isAi.
                    if (adapter.data[adapter.data.size - 1 - it].canSpeaking) {
                        if (adapter.data[adapter.data.size - 1 - it].isAi) {
                            arrayList.add(
                                ConversationBean(
                                    "assistant",
                                    adapter.data[adapter.data.size - 1 - it].content
                                )
                            )
                        } else {
                            arrayList.add(
                                ConversationBean(
                                    "user",
                                    adapter.data[adapter.data.size - 1 - it].content
                                )
                            )
                        }
                    }
                }
            } else {
                (adapter.data.size - 1 downTo 1).forEach {
                    // Short history: this reads indices 0 through size - 2, every item except the
                    // last. With only one item the range is empty and the list stays empty.
                    if (adapter.data[adapter.data.size - 1 - it].canSpeaking) {
                        if (adapter.data[adapter.data.size - 1 - it].isAi) {
                            arrayList.add(
                                ConversationBean(
                                    "assistant",
                                    adapter.data[adapter.data.size - 1 - it].content
                                )
                            )
                        } else {
                            arrayList.add(
                                ConversationBean(
                                    "user",
                                    adapter.data[adapter.data.size - 1 - it].content
                                )
                            )
                        }
                    }
                }
            }
            val gson = Gson()
            // cutContext trims arrayList in place and returns the same list, so the insert below
            // works on the already trimmed messages.
            var s = gson.toJson(cutContext(arrayList))
            if (!TextUtils.isEmpty(activity.defaultQuestion)) {
                // Unlike the other path, no acknowledgement is added here; only the user
                // defaultQuestion goes in front.
                if (!s.contains(activity.defaultQuestion)) {
                    arrayList.add(
                        0,
                        ConversationBean(
                            "user",
                            activity.defaultQuestion
                        )
                    )
                    // Because cutContextItem drops from the front, this freshly inserted default
                    // question is the first message removed when the JSON exceeds 3000 characters.
                    s = gson.toJson(cutContext(arrayList))
                }
            }
            activity.viewModel.sendStreamMsg(adapter, s, pair.second)
        }
        // Scrolls right after the send request, before any stream result arrives.
        scrollBottom()
    }

    /**
     * Normalises satisfactionStatus so that only the last item, and only if it is an AI reply,
     * shows status 1. Every earlier item's 0 or 1 becomes 0, a 2 is kept, and any other value is
     * left alone.
     */
    private fun initSatisfactionStatus() {
        if (adapter.data.size - 1 > 0) {
            (0 until adapter.data.size - 1).forEach {
                when (adapter.data[it].satisfactionStatus) {
                    0, 1 -> {
                        adapter.data[it].satisfactionStatus = 0
                    }

                    2 -> {
                        adapter.data[it].satisfactionStatus = 2
                    }
                }
            }
        }
        if (adapter.data.size > 0) {
            // A non-sensitive last AI reply is set to 1 even if it was 2, while a sensitive one
            // keeps a 2. A last item that is not an AI reply is not touched.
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

    /**
     * The position is adapter.data.size - 1 without headerLayoutCount, unlike the
     * notifyItemChanged calls; with an empty list it is -1.
     */
    fun scrollBottom() {
        activity.binding.chatMain.rvChatList.scrollToPosition(adapter.data.size - 1)
    }

    /**
     * Every observer uses the activity as lifecycle owner, so handlers run only while it is
     * started and are removed when it is destroyed.
     */
    init {
        activity.viewModel.apply {
            getLimitCountResult.observe(activity) {
                it?.let {
                    // Any non-null result refreshes the remaining free-count text; the value
                    // itself is not read.
                    ToolChatFreeTimeHelper().setAssistantFreeTimeCount(activity.binding.chatMain.tvFreeCount)
                }
            }
            // Loads the first page of history. A non-empty list is reversed in place before
            // display, then repaired entry by entry. Each repair is written back with
            // updateAiInfo, so one entry can be persisted up to three times.
            allChatAIInfoNoThinkingResult.observe(activity) {
                if (it != null && it!!.size > 0) {
                    it!!.reverse()
                    it!!.forEachIndexed { index, toolChatAIInfoBean ->
                        if (toolChatAIInfoBean.isThinking) {
                            toolChatAIInfoBean.isThinking = false
                            toolChatAIInfoBean.content =
                                "抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试"
                            activity.viewModel.updateAiInfo(activity, toolChatAIInfoBean)
                        }
                        // After the reversal, index - 1 is the message shown just above, and its
                        // content becomes this AI entry's missing question.
                        if (index > 0 && TextUtils.isEmpty(toolChatAIInfoBean.question) && toolChatAIInfoBean.isAi) {
                            toolChatAIInfoBean.question = it!![index - 1].content
                            activity.viewModel.updateAiInfo(activity, toolChatAIInfoBean)
                        }
                        if (TextUtils.isEmpty(toolChatAIInfoBean.content)) {
                            toolChatAIInfoBean.content = "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                            activity.viewModel.updateAiInfo(activity, toolChatAIInfoBean)
                        }
                    }
                    // Payload R.id.tv_satisfaction lets the adapter rebind only the rating part of
                    // the last row. The position adds headerLayoutCount because adapter positions
                    // include headers.
                    adapter.setNewInstance(it)
                    initSatisfactionStatus()
                    adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount, R.id.tv_satisfaction)
                    scrollBottom()
                    // firstChatAIInfoResult, observed below, stores the returned content as
                    // activity.defaultQuestion.
                    activity.viewModel.firstChatAIInfo(activity, id)
                } else {
                    // Empty or null history: when both question and answer were given, they are
                    // saved as a user entry and an AI entry, both tagged with id.
                    adapter.setNewInstance(it)
                    if (!TextUtils.isEmpty(question) && !TextUtils.isEmpty(answer)) {
                        activity.viewModel.addAutoUserChatInfo(
                            activity,
                            ToolChatAIInfoBean(
                                false,
                                id,
                                false,
                                question,
                                false,
                                question,
                                true
                            )
                        )
                        activity.viewModel.addAiAutoChatInfo(
                            activity,
                            ToolChatAIInfoBean(
                                false,
                                id,
                                true,
                                answer,
                                true,
                                question,
                                true
                            )
                        )
                    }
                    initSatisfactionStatus()
                    adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount, R.id.tv_satisfaction)
                    scrollBottom()
                    activity.viewModel.firstChatAIInfo(activity, id)
                }

            }
            firstChatAIInfoResult.observe(activity) {
                it?.let {
                    // This is the text initListData inserts at the head of the history.
                    activity.defaultQuestion = it.content
                }
            }
            addUserAutoInfoResult.observe(activity) {
                it?.let {
                    activity.binding.chatMain.etChatInfo.setText("")
                    adapter.addData(it)
                    scrollBottom()
                }
            }
            addAiAutoInfoResult.observe(activity) {
                it?.let {
                    adapter.addData(it)
                    scrollBottom()
                    // The appended entry is updated again with a random value from 100 to 1000 in
                    // steps of 100, passed as a Long.
                    activity.viewModel.updateAiAutoInfo(
                        activity,
                        it,
                        (1..10).random() * 100L
                    )
                }
            }
            updateAiAutoInfoResult.observe(activity) {
                it?.let {
                    // Assumes the automatic AI entry is still the last item. It is replaced by the
                    // updated bean and marked canSpeaking, so initListData includes it in later
                    // history.
                    adapter.data[adapter.data.size - 1] = it
                    adapter.data[adapter.data.size - 1].canSpeaking = true
                    adapter.notifyDataSetChanged()
                    scrollBottom()
                }
            }
            // Unlike the no-thinking load, this list is shown in the order received and only
            // missing questions are filled. Thinking and empty entries are left as they are.
            allChatAIInfoResult.observe(activity) {
                if (it != null && it!!.size > 0) {
                    it!!.forEachIndexed { index, toolChatAIInfoBean ->
                        if (index > 0 && TextUtils.isEmpty(toolChatAIInfoBean.question) && toolChatAIInfoBean.isAi) {
                            toolChatAIInfoBean.question = it!![index - 1].content
                            activity.viewModel.updateAiInfo(activity, toolChatAIInfoBean)
                        }
                    }
                    adapter.setNewInstance(it)
                    scrollBottom()
                } else {
                    adapter.setNewInstance(it)
                    scrollBottom()
                }
            }
            addUserInfoResult.observe(activity) {
                it?.let {
                    activity.binding.chatMain.etChatInfo.setText("")
                    adapter.addData(it)
                    // Starts the AI entry for the just-saved user message, passing its content and
                    // its isSensitive flag.
                    activity.viewModel.addAiChatInfo(
                        activity,
                        ToolChatAIInfoBean(
                            false,
                            id,
                            true,
                            it.content,
                            true,
                            it.content,
                            true
                        ),
                        it.isSensitive
                    )
                    scrollBottom()
                }
            }
            addAiInfoResult.observe(activity) {
                // A null bean is ignored. Otherwise it is appended as the last item before
                // initListData, whose history loops exclude exactly that last position.
                if (it.first != null) {
                    adapter.addData(it.first!!)
                    initListData(it)
                }
            }
            sendStreamMsgResult.observe(activity) {
                it?.let {
                    // Each stream result marks the last item as not canSpeaking, redraws it and
                    // persists it. While the flag is false, initListData leaves that reply out of
                    // any history.
                    adapter.data[adapter.data.size - 1].canSpeaking = false
                    adapter.notifyDataSetChanged()
                    activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
                }
            }
            sendStreamMsgFinalResult.observe(activity) {
                it?.let {
                    // Codes -4, -3, -2 and -1 stop the last item by setting canSpeaking and
                    // isThinking to false, persist it and redraw its row. On top of that, -4 sets
                    // a network message, -3 opens the VIP dialog, and -1 logs in again. Any other
                    // code finishes a normal reply.
                    when (it.first.resultCode) {
                        -4 -> {
                            adapter.data[adapter.data.size - 1].canSpeaking = false
                            adapter.data[adapter.data.size - 1].isThinking = false
                            adapter.data[adapter.data.size - 1].content = "您当前网络不稳定，请稍后重试..."
                            activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
                            adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                        }
                        -3 -> {
                            adapter.data[adapter.data.size - 1].canSpeaking = false
                            adapter.data[adapter.data.size - 1].isThinking = false
                            activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
                            adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                            VIPDialogHelper.openVip(activity, 1)
                        }
                        -2 -> {
                            adapter.data[adapter.data.size - 1].canSpeaking = false
                            adapter.data[adapter.data.size - 1].isThinking = false
                            activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
                            adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                        }
                        -1 -> {
                            adapter.data[adapter.data.size - 1].canSpeaking = false
                            adapter.data[adapter.data.size - 1].isThinking = false
                            activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
                            adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                            // Logged-in users log in again with their stored account fields.
                            // Others get a guest login built from the device id, a generated uid,
                            // the default avatar and type 3.
                            if (SpUser.checkLogin()) {
                                activity.viewModel.login(
                                    activity,
                                    ThreePlatformUserInfoEntity(
                                        SpUser.getUserInfo().wxId,
                                        SpUser.getUserInfo().name,
                                        SpUser.getUserInfo().imgUrl,
                                        SpUser.getUserInfo().type
                                    )
                                )
                            } else {
                                activity.viewModel.login(
                                    activity,
                                    ThreePlatformUserInfoEntity(
                                        DeviceUtils.getDeviceId(MyApplication.getAppContext()),
                                        DeviceUtils.genUid(),
                                        ConfigManager.getInstance().DEFAULT_HEAD,
                                        3
                                    )
                                )
                            }
                        }
                        else -> {
                            // canSpeaking true lets the finished reply count as history. If the
                            // reply came back empty and the question is not blank, a substitute
                            // text is chosen through the sensitive-word check.
                            adapter.data[adapter.data.size - 1].canSpeaking = true
                            if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].content) && TextUtils.isEmpty(adapter.data[adapter.data.size - 1].content)) {
                                if (!TextUtils.isEmpty(adapter.data[adapter.data.size - 1].question.trim())) {
                                    if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                                        // The check uses the trimmed, lowercased question after
                                        // WordsTypeUtil.changeT_S. The level-2 lookup below uses
                                        // the lowercased question without trimming or that
                                        // conversion.
                                        val bean = SensitiveWordUtil.contains(
                                            WordsTypeUtil.changeT_S(
                                                adapter.data[adapter.data.size - 1].question.trim().lowercase(
                                                    Locale.ROOT
                                                )
                                            )
                                        )
                                        if (bean.isFlag) {
                                            if (bean.level == "2") {
                                                val set = SensitiveWordUtil.getSensitiveWordLevel2(
                                                    adapter.data[adapter.data.size - 1].question.lowercase(
                                                        Locale.ROOT
                                                    )
                                                )
                                                var message = ""
                                                // Each type text goes before the existing message
                                                // and a newline is added at the end. Example: words
                                                // with types A then B give A plus a newline, then B,
                                                // A and two newlines.
                                                set.forEach {
                                                    message = "${SensitiveWordUtil.wordTypeMap.get(it) as String}${message}\n"
                                                }
                                                adapter.data[adapter.data.size - 1].content = message
                                            } else {
                                                adapter.data[adapter.data.size - 1].content =
                                                    "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                            }
                                        } else {
                                            adapter.data[adapter.data.size - 1].content =
                                                "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                        }
                                    } else {
                                        // Word lists not loaded yet: the fixed text is used, and
                                        // both lists are requested so later checks can run.
                                        adapter.data[adapter.data.size - 1].content =
                                            "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                        activity.viewModel.getWord(activity)
                                        activity.viewModel.getType2Word(activity)
                                    }
                                }
                            }
                            activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
                            // The stream sensitivity check runs on the last index only when
                            // pair.second is false and resultMsg is empty.
                            if (!it.second) {
                                if (TextUtils.isEmpty(it.first.resultMsg)) {
                                    activity.viewModel.streamSensitiveCheck(activity, adapter, adapter.data.size - 1)
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Runs for every result code: scroll, refresh the rating status, then post
                    // AnswerLoadingEvent(4, false).
                    scrollBottom()
                    initSatisfactionStatus()
                    EventBusHelper.post(AnswerLoadingEvent(4, false))
                }
            }
            sendViolationInfoResult.observe(activity) {
                it?.let {
                    // Only type "1" shows the ban dialog; its confirm button opens the customer
                    // service screen.
                    if (it.type == "1") {
                        DialogHelper.show(
                            activity,
                            BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服").setListener(object :
                                SingleListener {
                                override fun onConfirm() {
                                    activity.startActivity(CustomerServerInfoActivity::class.java)
                                }

                            })
                        )
                    }
                }
            }
            thirdPartySensitiveCheckResult.observe(activity) {
                it?.let {
                    // Passes the check result to addUserChatInfo to save the user message.
                    activity.viewModel.addUserChatInfo(activity, it)
                }
            }
            addMsgCollectionResult.observe(activity) {
                if (it) {
                    ToastUtil.show("收藏成功")
                }
            }
            // An older page fetched upward is reversed and inserted at position 0, above the
            // current items. An empty or null page ends the fetch and disables further
            // up-fetching.
            getMoreChatAIInfoNoThinkingResult.observe(activity) {
                if (it != null && it!!.size > 0) {
                    it!!.reverse()
                    adapter.addData(0, it)
                    adapter.upFetchModule.isUpFetching = false
                    // Goes through activity.viewModelHelper rather than this, and the ?. skips the
                    // call when that property is null.
                    activity.viewModelHelper?.initSatisfactionStatus()
                } else {
                    adapter.upFetchModule.isUpFetching = false
                    adapter.upFetchModule.isUpFetchEnable = false
                }
            }
            deleteMoreChatInfoResult.observe(activity) {
                if (it) {
                    // After a successful delete, the history is reloaded with the activity's
                    // current page and pageSize.
                    activity.viewModel.getAllChatAIInfoNoThinkingByType(
                        activity,
                        id,
                        activity.page,
                        activity.pageSize
                    )
                    ToastUtil.showAtCenter("重置成功")
                    activity.viewModelHelper?.scrollBottom()
                }
            }
        }
    }

    /**
     * With the cut setting on, each content longer than 500 characters is shortened in place to
     * its first 500. Example: a 1200-character message keeps characters 0 to 499. Either way the
     * list then goes through cutContextItem.
     */
    private fun cutContext(arrayList: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        return if (SpChatSetting.getCutContext()) {
            arrayList.forEach {
                if (it.content.length > 500) {
                    it.content = it.content.substring(0, 500)
                }
            }
            cutContextItem(arrayList)
        } else {
            cutContextItem(arrayList)
        }
    }

    /**
     * Drops the oldest message and recurses until the Gson JSON is at most 3000 characters; an
     * empty list serialises to "[]" and stops. The list is changed in place and also returned.
     * Example: messages whose JSON totals 3400 characters lose the first entry, then the length
     * check repeats on the rest.
     */
    private fun cutContextItem(arrayList: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        if (Gson().toJson(arrayList).length > 3000) {
            arrayList.removeAt(0)
            cutContextItem(arrayList)
        }
        return arrayList
    }
}
