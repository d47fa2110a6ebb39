/*
 * Connects the assistant chat screen's view-model results to its list adapter, using the adapter's
 * data list as the live transcript. The last row of that list is the one being written or
 * streamed. The constructor registers every observer against the activity's lifecycle. A saved
 * user message adds its row and requests an AI row. The AI row result calls initListData, which
 * builds a JSON message history and starts the stream. The final stream result settles the last
 * row, saves it, resets feedback flags and may request tips. Many handlers index adapter.data.size
 * - 1, so they expect a row to exist before they fire.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

class AssistantChatViewModelHelper(
    var activity: AssistantChatActivity,
    var adapter: AssistantChatAdapter,
    var id: Int,
    val portraitItemBean: PortraitItemBean
) {
    init {
        // Handles an automatically added user message: the input box is cleared and the row is
        // appended with an empty DefaultQuestionBean, so it carries no suggestions.
        activity.viewModel.addUserAutoInfoResult.observe(activity) {
            if (it != null) {
                activity.binding.chatMain.etChatInfo.setText("")
                adapter.addData(Pair(it, DefaultQuestionBean()))
                scrollBottom()
            }
        }

        activity.viewModel.addAiAutoInfoResult.observe(activity) {
            if (it != null) {
                adapter.addData(Pair(it, DefaultQuestionBean()))
                scrollBottom()
                // The third argument is a random multiple of 100 between 100 and 1000; for
                // example, random() returning 4 passes 400L.
                activity.viewModel.updateAiAutoInfo(activity, it, (1..10).random() * 100L)
            }
        }

        activity.viewModel.updateAiAutoInfoResult.observe(activity) {
            if (it != null) {
                // Writes the update into the last row, which relies on the row appended by
                // addAiAutoInfoResult still being last; canSpeaking is set true so the row is
                // included later when initListData builds the history.
                adapter.data[adapter.data.size - 1].first.content = it.content
                adapter.data[adapter.data.size - 1].first.isThinking = it.isThinking
                adapter.data[adapter.data.size - 1].first.canSpeaking = true
                adapter.notifyDataSetChanged()
                scrollBottom()
                // isAddDefault stays true until getAssistTipsResult adds a tips row, so tips are
                // requested again after each answer until one list arrives.
                if (activity.isAddDefault) {
                    activity.viewModel.getAssistTips(id.toString())
                }
            }
        }

        // Replaces the whole transcript with the stored history; a null or empty result still
        // calls setNewInstance with an empty list, which clears the screen.
        activity.viewModel.allChatAIInfoResult.observe(activity) {
            val chatInfoList: ArrayList<Pair<AssistantChatAIInfoBean, DefaultQuestionBean>> =
                arrayListOf()
            if (it?.isNotEmpty() == true) {
                // Reverses the received list in place, so both the display order and the "row just
                // before" lookup below use the reversed order.
                it.reverse()
                for (i in it.indices) {
                    // An AI row with an empty question takes the content of the row just before it
                    // and is saved back; if such a row is first, it is left as it is.
                    if (i > 0 && TextUtils.isEmpty(it[i].question) && it[i].isAi) {
                        it[i].question = it[i - 1].content
                        activity.viewModel.updateAiInfo(activity, it[i])
                    }
                }
                for (i in it) {
                    chatInfoList.add(Pair(i, DefaultQuestionBean()))
                }
                // setNewInstance swaps in a new list, so any rows appended earlier are dropped.
                adapter.setNewInstance(chatInfoList)
                scrollBottom()
            } else {
                adapter.setNewInstance(chatInfoList)
                scrollBottom()
            }
        }

        // After the user message is stored, it is shown and an AI row is requested; the request's
        // content and question both hold the user text, and the user row's isSensitive flag is
        // passed as a separate argument.
        activity.viewModel.addUserInfoResult.observe(activity) {
            if (it != null) {
                activity.binding.chatMain.etChatInfo.setText("")
                adapter.addData(Pair(it, DefaultQuestionBean()))
                activity.viewModel.addAiChatInfo(
                    activity, AssistantChatAIInfoBean(
                        isAi = false,
                        type = id,
                        isSensitive = true,
                        content = it.content,
                        isThinking = true,
                        question = it.content,
                        canSpeaking = true
                    ), it.isSensitive
                )
                scrollBottom()
            }
        }

        // The Boolean in the pair travels unchanged to initListData and then to sendStreamMsg;
        // true means only the current question is sent, with no earlier turns.
        activity.viewModel.addAiInfoResult.observe(activity) {
            if (it.first != null) {
                adapter.addData(Pair(it.first!!, DefaultQuestionBean()))
                initListData(it)
            }
        }

        // A partial stream result marks the last row as not speakable and saves it, which keeps it
        // out of later histories while it is incomplete.
        activity.viewModel.sendStreamMsgResult.observe(activity) {
            if (it != null) {
                adapter.data[adapter.data.size - 1].first.canSpeaking =
                    false
                adapter.notifyDataSetChanged()
                activity.viewModel.updateAiInfo(
                    activity,
                    adapter.data[adapter.data.size - 1].first
                )
            }
        }

        // Settles the last row by result code. Every branch sets isThinking or content as needed
        // and saves the row, then the shared steps after the when block run.
        activity.viewModel.sendStreamMsgFinalResult.observe(activity) {
            if (it != null) {
                when (it.first.resultCode) {
                    -4 -> {
                        adapter.data[adapter.data.size - 1].first.canSpeaking = false
                        adapter.data[adapter.data.size - 1].first.isThinking = false
                        // Network failure: the answer text is replaced by a fixed retry message,
                        // and that message is what gets stored.
                        adapter.data[adapter.data.size - 1].first.content = "您当前网络不稳定，请稍后重试..."
                        activity.viewModel.updateAiInfo(
                            activity,
                            adapter.data[adapter.data.size - 1].first
                        )
                        // Adapter positions count header views while data indexes do not, so
                        // headerLayoutCount is added to reach the last row's view.
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }

                    -3 -> {
                        // VIP required: the VIP dialog opens and the row keeps whatever content it
                        // already had.
                        VIPDialogHelper.openVip(activity, 1)
                        adapter.data[adapter.data.size - 1].first.canSpeaking = false
                        adapter.data[adapter.data.size - 1].first.isThinking = false
                        activity.viewModel.updateAiInfo(
                            activity,
                            adapter.data[adapter.data.size - 1].first
                        )
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }

                    -2 -> {
                        adapter.data[adapter.data.size - 1].first.canSpeaking = false
                        adapter.data[adapter.data.size - 1].first.isThinking = false
                        activity.viewModel.updateAiInfo(
                            activity,
                            adapter.data[adapter.data.size - 1].first
                        )
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }

                    -1 -> {
                        adapter.data[adapter.data.size - 1].first.canSpeaking = false
                        adapter.data[adapter.data.size - 1].first.isThinking = false
                        activity.viewModel.updateAiInfo(
                            activity,
                            adapter.data[adapter.data.size - 1].first
                        )
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)

                        // Code -1 triggers a fresh login. A logged-in user is re-sent with the
                        // stored profile. Otherwise the device id, a generated uid, the default
                        // avatar and type 3 are used.
                        if (SpUser.checkLogin()) {
                            activity.viewModel.login(
                                activity, ThreePlatformUserInfoEntity(
                                    SpUser.getUserInfo().wxId,
                                    SpUser.getUserInfo().name,
                                    SpUser.getUserInfo().imgUrl,
                                    SpUser.getUserInfo().type,
                                )
                            )
                        } else {
                            activity.viewModel.login(
                                activity, ThreePlatformUserInfoEntity(
                                    DeviceUtils.getDeviceId(MyApplication.getAppContext()),
                                    DeviceUtils.genUid(),
                                    ConfigManager.getInstance()
                                        .DEFAULT_HEAD,
                                    3
                                )
                            )
                        }
                    }

                    else -> {
                        // Success path. When the answer came back empty but a question exists, the
                        // content is filled with a local explanation instead of leaving a blank
                        // row.
                        adapter.data[adapter.data.size - 1].first.canSpeaking = true
                        if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].first.content) &&
                            !TextUtils.isEmpty(adapter.data[adapter.data.size - 1].first.question.trim())) {
                            // Runs the check only when both word lists have been loaded. The
                            // question is trimmed, lower-cased and passed through
                            // WordsTypeUtil.changeT_S before matching.
                            if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                                val violationBean = SensitiveWordUtil.contains(
                                    WordsTypeUtil.changeT_S(
                                        adapter.data[adapter.data.size - 1].first.question.trim()
                                            .lowercase()
                                    )
                                )
                                if (violationBean.isFlag) {
                                    // For a level "2" match, each matched word is mapped through
                                    // wordTypeMap and prepended. Matches a then b, mapped to A and
                                    // B, give "B\nA\n".
                                    if (violationBean.level == "2") {
                                        val set =
                                            SensitiveWordUtil.getSensitiveWordLevel2(
                                                adapter.data[adapter.data.size - 1].first.question.lowercase(
                                                    Locale.ROOT
                                                )
                                            )
                                        var content: String = ""
                                        for (setStr in set) {
                                            val word =
                                                SensitiveWordUtil.wordTypeMap[setStr] as String
                                            content = word + "\n" + content
                                        }

                                        adapter.data[adapter.data.size - 1].first.content = content
                                    } else {
                                        adapter.data[adapter.data.size - 1].first.content =
                                            "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                    }
                                } else {
                                    adapter.data[adapter.data.size - 1].first.content =
                                        "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                }
                            } else {
                                adapter.data[adapter.data.size - 1].first.content =
                                    "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                // The word lists are not loaded yet, so a generic apology is
                                // stored and both lists are fetched for the next check.
                                activity.viewModel.getWord(activity)
                                activity.viewModel.getType2Word(activity)
                            }
                        }
                        activity.viewModel.updateAiInfo(
                            activity,
                            adapter.data[adapter.data.size - 1].first
                        )
                        // Runs the follow-up sensitivity check on the finished answer only in
                        // context mode (second is false) and only when the server sent no result
                        // message.
                        if (!it.second && TextUtils.isEmpty(it.first.resultMsg)) {
                            activity.viewModel.streamSensitiveCheck(
                                activity,
                                adapter,
                                adapter.data.size - 1
                            )
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                // These steps run for every result code: reset feedback flags, scroll, possibly
                // ask for tips, and post AnswerLoadingEvent(2, false).
                initSatisfactionStatus()
                scrollBottom()
                if (activity.isAddDefault) {
                    activity.viewModel.getAssistTips(id.toString())
                }
                EventBusHelper.post(AnswerLoadingEvent(2, false))
            }
        }

        activity.viewModel.sendViolationInfoResult.observe(activity) {
            if (it != null) {
                // Only type "1" shows the ban dialog. Its button opens the customer service
                // screen, and any other type is ignored.
                if (it.type == "1") {
                    DialogHelper.show(
                        activity, BannedAlertDialog(
                            "很抱歉，您输入的内容已涉及敏感词汇，已永久封号。请遵守中国相关网络文明用语和道德准则，以维护良好的AI聊天环境，感谢您的理解与配合。如有问题可点击\"联系客服\"",
                            "联系客服"
                        ).setListener(object: SingleListener {
                            override fun onConfirm() {
                                activity.startActivity(CustomerServerInfoActivity::class.java)
                            }
                        })
                    )
                }
            }
        }

        // A message that passes the third-party check is stored, which then triggers the
        // addUserInfoResult chain above.
        activity.viewModel.thirdPartySensitiveCheckResult.observe(activity) {
            if (it != null) {
                activity.viewModel.addUserChatInfo(activity, it)
            }
        }


        activity.viewModel.addMsgCollectionResult.observe(activity) {
            if (it) {
                ToastUtil.show("收藏成功")
            }
        }

        activity.viewModel.getAssistTipsResult.observe(activity) {
            if (it != null) {
                // Tips are shown as an empty, thinking AI row paired with the tips bean. Clearing
                // isAddDefault stops further tips requests.
                if (it.list?.size!! > 0) {
                    activity.isAddDefault = false
                    adapter.addData(
                        Pair(
                            AssistantChatAIInfoBean(
                                isAi = true,
                                type = id,
                                isSensitive = false,
                                content = "",
                                isThinking = true,
                                question = "",
                                canSpeaking = true
                            ), it
                        )
                    )
                    scrollBottom()
                }
            }
        }
    }


    /**
     * 处理数据
     * @param pair Pair<AssistantChatAIInfoBean?,Boolean>
     */
    fun initListData(pair: Pair<AssistantChatAIInfoBean?, Boolean>) {
        // Single-question mode sends only the current question. The question must be non-null,
        // since `!!` throws otherwise.
        if (pair.second) {
            var contentList = ArrayList<ConversationBean>()
            contentList.add(ConversationBean("user", pair.first?.question!!))
            var jsonString = Gson().toJson(contentList)
            // With a default target language set and not already in the JSON, two turns are put in
            // front: [user "translate into X", assistant "好的", user question].
            if (!TextUtils.isEmpty(activity.defaultQuestion)) {
                if (!jsonString.contains(activity.defaultQuestion!!)) {
                    contentList.add(
                        0,
                        ConversationBean("assistant", "好的")
                    )
                    contentList.add(
                        0,
                        ConversationBean(
                            "user",
                            "帮我把下面的话翻译成" + activity.defaultQuestion
                        )
                    )
                    jsonString = Gson().toJson(contentList)
                }
            }
            activity.viewModel.sendStreamMsg(
                adapter,
                id,
                jsonString,
                pair.second
            )
        } else {
            // Context mode builds the history from rows with non-empty content, skipping any row
            // whose canSpeaking is false.
            val contextCount: Int = SpChatSetting.getContextCount()
            var contentList = ArrayList<ConversationBean>()
            var data = ArrayList<AssistantChatAIInfoBean>()
            adapter.data.forEach { pair ->
                if (!TextUtils.isEmpty(pair.first.content)) {
                    data.add(pair.first)
                }
            }
            // The size check keeps data.size - 1 - i at zero or above. Both loops stop at i = 1,
            // so the newest row is never sent as a turn. With size 10 and contextCount 3, indexes
            // 5 to 8 are sent.
            if (data.size > contextCount + 1) {
                for (i in contextCount + 1 downTo 1) {
                    if (data[data.size - 1 - i].canSpeaking) {
                        if (data[data.size - 1 - i].isAi) {
                            contentList.add(
                                ConversationBean(
                                    "assistant",
                                    data[data.size - 1 - i].content
                                )
                            )
                        } else {
                            contentList.add(
                                ConversationBean(
                                    "user",
                                    data[data.size - 1 - i].content
                                )
                            )
                        }
                    }
                }
            } else {
                // With fewer rows, indexes 0 to size - 2 are sent; when data has one row or none,
                // the loop is empty.
                for (i in data.size - 1 downTo 1) {
                    if (data[data.size - 1 - i].canSpeaking) {
                        if (data[data.size - 1 - i].isAi) {
                            contentList.add(
                                ConversationBean(
                                    "assistant",
                                    data[data.size - 1 - i].content
                                )
                            )
                        } else {
                            contentList.add(
                                ConversationBean(
                                    "user",
                                    data[data.size - 1 - i].content
                                )
                            )
                        }
                    }
                }
            }
            // cutContext changes contentList in place, so the language check and the re-cut below
            // start from the already shortened list.
            var jsonString = Gson().toJson(cutContext(contentList))
            if (!TextUtils.isEmpty(activity.defaultQuestion)) {
                if (!jsonString.contains(activity.defaultQuestion!!)) {
                    contentList.add(
                        0,
                        ConversationBean("assistant", "好的")
                    )
                    contentList.add(
                        0,
                        ConversationBean(
                            "user",
                            "帮我把下面的话翻译成" + activity.defaultQuestion
                        )
                    )
                    // The turns inserted at index 0 are the first ones cutContextItem removes if
                    // the JSON is still over 3000 characters.
                    jsonString = Gson().toJson(cutContext(contentList))
                }
            }
            activity.viewModel.sendStreamMsg(
                adapter,
                id,
                jsonString,
                pair.second
            )
        }
        scrollBottom()
    }

    /**
     * 初始化反馈状态，只有最后一条AI回复可反馈
     */
    fun initSatisfactionStatus() {
        // Rows other than the last are locked: status 0 or 1 becomes 0, 2 is kept, and any other
        // value is left as it is.
        if (adapter.data.size - 1 > 0) {
            for (i in 0 until adapter.data.size - 1) {
                when (adapter.data[i].first.satisfactionStatus) {
                    0, 1 -> {
                        adapter.data[i].first.satisfactionStatus =
                            0
                    }

                    2 -> {
                        adapter.data[i].first.satisfactionStatus =
                            2
                    }
                }
            }
        }
        // Only a final AI row can be rated. A sensitive row turns 0 or 1 into 1 and keeps 2. A
        // non-sensitive row is set to 1 even if it was 2.
        if (adapter.data.size > 0 && adapter.data[adapter.data.size - 1].first.isAi) {
            if (adapter.data[adapter.data.size - 1].first.isSensitive) {
                when (adapter.data[adapter.data.size - 1].first.satisfactionStatus) {
                    0, 1 -> {
                        adapter.data[adapter.data.size - 1].first.satisfactionStatus =
                            1
                    }

                    2 -> {
                        adapter.data[adapter.data.size - 1].first.satisfactionStatus =
                            2
                    }
                }
            } else {
                adapter.data[adapter.data.size - 1].first.satisfactionStatus =
                    1
            }
        }
    }

    /**
     * 滚动到底部
     */
    fun scrollBottom() {
        // The data index is used with no header offset; an empty list passes -1.
        activity.binding.chatMain.rvChatList.scrollToPosition(adapter.data.size - 1)
    }

    /**
     * 排除上下文超长数据
     * @param contentList ArrayList<ConversationBean>
     * @return ArrayList<ConversationBean>
     */
    private fun cutContext(contentList: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        // When the setting is on, each message is cut to its first 500 characters before the size
        // limit applies; for example, a 1200-character turn keeps characters 0 to 499.
        return if (SpChatSetting.getCutContext()) {
            contentList.forEach {
                if (it.content.length > 500) {
                    it.content = it.content.substring(0, 500)
                }
            }
            cutContextItem(contentList)
        } else {
            cutContextItem(contentList)
        }
    }

    private fun cutContextItem(contentList: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        // Drops the oldest turn and recurses until the serialised JSON is at most 3000 characters.
        // An empty list serialises to "[]", so the recursion ends. Four turns of about 900 JSON
        // characters each lose only the first.
        if (Gson().toJson(contentList).length > 3000) {
            contentList.removeAt(0)
            cutContextItem(contentList)
        }
        return contentList
    }
}
