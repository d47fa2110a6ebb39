/*
 * Connects a chat screen's view model results to its list adapter and views. The constructor
 * subscribes to each LiveData result, adds or rewrites chat rows, and starts follow-up view model
 * calls. Sending a message follows a chain: a user row result, then an AI placeholder row, then a
 * conversation history built from earlier rows, then a streamed request. The stream's final result
 * code decides the state of the last row. The stream handlers treat the adapter's last data item
 * as the AI row in progress and cast it to ChatAIInfoBean. Before sending, the history is trimmed
 * by message length and by total JSON size.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.BaseActivity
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
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.RefreshPortraitChatEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

/**
 * Takes the fragment, its adapter and the current portrait item. All observers are registered once
 * in init with the fragment as lifecycle owner, so they stop delivering results when the
 * fragment's lifecycle ends.
 */
class ChatViewModelHelper(
    var fragment: ChatFragment,
    var adapter: ChatAdapter,
    val portraitItemBean: PortraitItemBean,
) {
    init {
        // A non-null last reply shows the reply view with the message animation. On null, with no
        // cached feedback list (null or empty), it asks for replies, and they arrive through
        // getFeedBackReplyResult below. With a cached list, it shows the blank animation instead.
        fragment.viewModel.getLastFeedBackReplyResult.observe(fragment) {
            if (it != null) {
                fragment.binding.fvReply.setSvgaImageViewResource("message.svga")
                fragment.binding.fvReply.visibility = View.VISIBLE
            } else {
                if (fragment.answerFeedBackListBean == null || fragment.answerFeedBackListBean?.list?.size == 0) {
                    fragment.viewModel.getFeedBackReply()
                } else {
                    fragment.binding.fvReply.setSvgaImageViewResource("message_blank.svga")
                    fragment.binding.fvReply.visibility = View.VISIBLE
                }
            }
        }
        // A non-empty reply list is cached on the fragment so the observer above can skip another
        // request later. Anything else hides the reply view.
        fragment.viewModel.getFeedBackReplyResult.observe(fragment) {
            if (it != null && it.list?.size!! > 0) {
                fragment.answerFeedBackListBean = it
                fragment.binding.fvReply.setSvgaImageViewResource("message_blank.svga")
                fragment.binding.fvReply.visibility = View.VISIBLE
            } else {
                fragment.binding.fvReply.visibility = View.GONE
            }
        }
        // On a successful delete, shows a toast and posts RefreshPortraitChatEvent so that event
        // subscribers reload the portrait chat.
        fragment.viewModel.deletePortraitChatInfoResult.observe(fragment) {
            if (it) {
                ToastUtil.show("刷新成功")
                EventBusHelper.post(RefreshPortraitChatEvent())
            }
        }
        // Clears the input box only after the view model confirms the user row, so a failed add
        // leaves the typed text in place.
        fragment.viewModel.addUserAutoInfoResult.observe(fragment) {
            if (it != null) {
                fragment.binding.chatMain.etChatInfo.setText("")
                adapter.addData(it)
                scrollBottom()
            }
        }
        fragment.viewModel.addAiAutoInfoResult.observe(fragment) {
            if (it != null) {
                adapter.addData(it)
                scrollBottom()
                // The last argument is a random multiple of 100 between 100 and 1000. For example,
                // random() returning 7 passes 700L. The updated row comes back through
                // updateAiAutoInfoResult.
                fragment.viewModel.updateAiAutoInfo(fragment.requireContext(), it,(1..10).random() * 100L)
            }
        }
        fragment.viewModel.updateAiAutoInfoResult.observe(fragment) {
            if (it != null) {
                // Replaces the last item on the assumption that the auto AI row added just before
                // is still last. Setting canSpeaking lets initListData include the row in later
                // history.
                adapter.data[adapter.data.size - 1] = it
                (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).canSpeaking = true
                // Adapter positions count header views before data items, so the data index is
                // shifted by headerLayoutCount.
                adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                scrollBottom()
            }
        }
        fragment.viewModel.addUserInfoResult.observe(fragment) {
            if (it != null) {
                fragment.binding.chatMain.etChatInfo.setText("")
                // The new AI placeholder uses the user text as its question and gets this
                // portrait's id and the user row's isSensitive flag. Its result comes back through
                // addAiInfoResult, which starts the stream.
                adapter.addData(it)
                //添加AI信息
                fragment.viewModel.addAiChatInfo(
                    fragment.requireContext(), ChatAIInfoBean(
                    false,
                    -1,
                    1,
                    portraitItemBean.id,
                    true,
                    it.content,
                    true,
                    it.content,
                    false
                    ), it.isSensitive
                )
                scrollBottom()
            }
        }

        // The pair's first value is the AI row and its second is a flag that is passed unchanged
        // to initListData and the stream request.
        fragment.viewModel.addAiInfoResult.observe(fragment) {
            if (it.first != null) {
                adapter.addData(it.first!!)
                initListData(it)
            }
        }

        // Rows may have been removed, so the whole list is refreshed rather than a single item.
        fragment.viewModel.deleteLastAiChatInfoResult.observe(fragment) {
            if (it) {
                fragment.adapter.notifyDataSetChanged()
            }
        }

        fragment.viewModel.sendStreamMsgStartResult.observe(fragment) {
            if (it) {
                scrollBottom()
            }
        }

        // Each partial stream result marks the last row as not speakable while it is still
        // filling. The row is saved through updateAiInfo before it is redrawn.
        fragment.viewModel.sendStreamMsgResult.observe(fragment) {
            if (it != null) {
                (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).canSpeaking =
                    false
                fragment.viewModel.updateAiInfo(
                    fragment.requireContext(), (adapter.data[adapter.data
                        .size - 1] as ChatAIInfoBean)
                )
                adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
            }
        }


        fragment.viewModel.sendStreamMsgFinalResult.observe(fragment) {
            if (it != null) {
                // Every branch first stops the last row from being in progress. -4 replaces its
                // text with a network notice, -3 opens the VIP dialog, -1 logs in again, and any
                // other code finishes normally.
                when (it.first.resultCode) {
                    -4 -> {
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).canSpeaking =
                            false
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).isThinking =
                            false
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).content = "您当前网络不稳定，请稍后重试..."
                        fragment.viewModel.updateAiInfo(
                            fragment.requireContext(), (adapter.data[adapter.data.size - 1] as
                            ChatAIInfoBean)
                        )
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }

                    //中台返回额度已用完。
                    -3 -> {
                        VIPDialogHelper.openVip((fragment.requireActivity() as BaseActivity), 1)
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).canSpeaking =
                            false
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).isThinking =
                            false
                        fragment.viewModel.updateAiInfo(
                            fragment.requireContext(), (adapter.data[adapter.data.size - 1] as
                            ChatAIInfoBean)
                        )
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }

                    -1 -> {
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).canSpeaking =
                            false
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).isThinking =
                            false
                        fragment.viewModel.updateAiInfo(
                            fragment.requireContext(), (adapter.data[adapter.data.size - 1] as
                            ChatAIInfoBean)
                        )
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                        // log in again, with the stored account or as a device user
                        if (SpUser.checkLogin()) {
                            fragment.viewModel.login(
                                fragment.requireContext(), ThreePlatformUserInfoEntity(
                                    SpUser.getUserInfo().wxId,
                                    SpUser.getUserInfo().name,
                                    SpUser.getUserInfo().imgUrl,
                                    SpUser.getUserInfo().type
                                )
                            )
                        } else {
                            // Without a stored login, it logs in as a device user: device id, a
                            // generated uid, the default avatar and type 3.
                            fragment.viewModel.login(
                                fragment.requireContext(), ThreePlatformUserInfoEntity(
                                    DeviceUtils.getDeviceId(MyApplication.getAppContext()),
                                    DeviceUtils.genUid(),
                                    ConfigManager.getInstance().DEFAULT_HEAD,
                                    3
                                )
                            )
                        }
                    }

                    else -> {
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).canSpeaking =
                            true
                        // The fallback text is filled in only when the stream produced no content
                        // and the question is not blank, so any streamed text is kept.
                        if (TextUtils.isEmpty((adapter.data[adapter.data.size - 1] as ChatAIInfoBean).content)) {
                            val question =
                                (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).question
                            if (!TextUtils.isEmpty(question.trim())) {
                                // If either word list has not been loaded, a generic reply is used
                                // and both lists are requested, so later answers can be checked.
                                if (!SpSensitiveWord.wordsInit || !SpSensitiveWord.wordsType2Init) {
                                    (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).content =
                                        "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                    fragment.viewModel.getWord(fragment.requireContext())
                                    fragment.viewModel.getType2Word(fragment.requireContext())
                                } else {
                                    // The check runs on the trimmed, lowercased question after the
                                    // changeT_S conversion. The level-2 lookup below uses the
                                    // untrimmed lowercase question.
                                    val resultBean = SensitiveWordUtil.contains(
                                        WordsTypeUtil.changeT_S(question.trim().lowercase(Locale.ROOT))
                                    )
                                    if (resultBean.isFlag) {
                                        if (resultBean.level == "2") {
                                            val sensitiveWordLevel2 =
                                                SensitiveWordUtil.getSensitiveWordLevel2(question.lowercase(Locale.ROOT))
                                            var sensitiveStr = ""
                                            // Each matched word's text from wordTypeMap is put in
                                            // front of the string built so far, so matches come
                                            // out in reverse order. For example, matches a then b
                                            // give "B\nA\n".
                                            for (s in sensitiveWordLevel2) {
                                                sensitiveStr = (SensitiveWordUtil.wordTypeMap[s] as String) + "\n" + sensitiveStr
                                            }
                                            (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).content =
                                                sensitiveStr
                                        } else {
                                            (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).content =
                                                "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                        }
                                    } else {
                                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).content =
                                            "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                                    }
                                }
                            }
                        }
                        fragment.viewModel.updateAiInfo(
                            fragment.requireContext(), (adapter.data[adapter.data.size - 1] as
                            ChatAIInfoBean)
                        )
                        // The extra stream check runs only when the pair flag is false and the
                        // result carried no message.
                        if (!it.second && TextUtils.isEmpty(it.first.resultMsg)) {
                            fragment.viewModel.streamSensitiveCheck(
                                fragment.requireContext(), adapter,
                                adapter.data.size - 1
                            )
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                // Runs after every result code, so satisfaction flags are recalculated even after
                // errors.
                initSatisfactionStatus()
                scrollBottom()
            }
        }

        fragment.viewModel.sendViolationInfoResult.observe(fragment) {
            // Only type "1" shows the ban dialog. Its confirm button opens the customer service
            // screen.
            if (it != null && it.type == "1") {
                DialogHelper.show(
                    fragment.requireActivity() as BaseActivity, BannedAlertDialog(
                        "很抱歉，您输入的内容已涉及敏感词汇，已永久封号。请遵守中国相关网络文明用语和道德准则，以维护良好的AI聊天环境，感谢您的理解与配合。如有问题可点击\"联系客服\"",
                        "联系客服"
                    ).setListener(object : SingleListener {
                        override fun onConfirm() {

                            fragment.startActivity(CustomerServerInfoActivity::class.java)
                        }

                    })
                )
            }
        }

        // The checked text continues to addUserChatInfo, whose row arrives through
        // addUserInfoResult and starts the AI placeholder chain.
        fragment.viewModel.thirdPartySensitiveCheckResult.observe(fragment) {
            if (it != null) {
                fragment.viewModel.addUserChatInfo(
                    fragment.requireContext(),
                    it
                )
            }
        }

        // Shows a toast only on success; a failed collection gives no feedback here.
        fragment.viewModel.addMsgCollectionResult.observe(fragment) {
            if (it) {
                ToastUtil.show("收藏成功")
            }
        }
    }

    /**
     * Builds the message list for the stream request from the pair, then scrolls down. It expects
     * the AI placeholder to be the last data item.
     */
    fun initListData(pair: Pair<ChatAIInfoBean?, Boolean>) {
        // With the flag set, only the question is sent as a single user message, with no history
        // and no trimming.
        if (pair.second) {
            val list: ArrayList<ConversationBean> = ArrayList()
            list.add(ConversationBean("user", pair.first?.question!!))
            fragment.viewModel.sendStreamMsg(
                adapter,
                Gson().toJson(list),
                pair.second
            )
        } else {
            // A context count of N takes the N+1 rows just before the last one. For example, with
            // size 10 and N 3, i runs from 4 to 1 and reads indices 5, 6, 7 and 8, oldest first.
            val contextCount = SpChatSetting.getContextCount()

            val list: ArrayList<ConversationBean> = ArrayList()
            if (adapter.data.size > contextCount + 1) {
                for (i in contextCount + 1 downTo 1) {
                    // Only rows marked canSpeaking are included, so rows still streaming are left
                    // out. AI rows become "assistant" messages and all others become "user"
                    // messages.
                    if ((adapter.data[adapter.data.size - 1 - i] as ChatAIInfoBean).canSpeaking) {
                        if ((adapter.data[adapter.data.size - 1 - i] as ChatAIInfoBean).isAi) {
                            list.add(
                                ConversationBean(
                                    "assistant",
                                    (adapter.data[adapter.data.size - 1 - i] as ChatAIInfoBean).content
                                )
                            )
                        } else {
                            list.add(
                                ConversationBean(
                                    "user",
                                    (adapter.data[adapter.data.size - 1 - i] as ChatAIInfoBean).content
                                )
                            )
                        }
                    }
                }
            } else {
                // With fewer rows than the context window, i runs from size-1 down to 1, so every
                // row from index 0 to size-2 is read, again oldest first and leaving out the
                // placeholder.
                for (i in adapter.data.size - 1 downTo 1) {
                    if ((adapter.data[adapter.data.size - 1 - i] as ChatAIInfoBean).canSpeaking) {
                        if ((adapter.data[adapter.data.size - 1 - i] as ChatAIInfoBean).isAi) {
                            list.add(
                                ConversationBean(
                                    "assistant",
                                    (adapter.data[adapter.data.size - 1 - i] as ChatAIInfoBean).content
                                )
                            )
                        } else {
                            list.add(
                                ConversationBean(
                                    "user",
                                    (adapter.data[adapter.data.size - 1 - i] as ChatAIInfoBean).content
                                )
                            )
                        }
                    }
                }
            }

            fragment.viewModel.sendStreamMsg(adapter, Gson().toJson(cutContext(list)), pair.second)
        }
        scrollBottom()

    }


    /**
     * When the cut setting is on, each message's content is shortened in place to its first 500
     * characters. In both cases the list then goes through the size trim.
     */
    private fun cutContext(list: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        return if (SpChatSetting.getCutContext()) {
            list.forEach {
                if (it.content.length > 500) {
                    it.content = it.content.substring(0, 500)
                }
            }
            cutContextItem(list)
        } else {
            cutContextItem(list)
        }
    }

    /**
     * Drops the oldest message and checks again until the list's JSON is at most 3000 characters.
     * For example, a 3400-character list loses its first entry and is measured again. An empty
     * list gives "[]" and stops the loop.
     */
    private fun cutContextItem(list: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        return if (Gson().toJson(list).length > 3000) {
            list.removeAt(0)
            cutContextItem(list)
        } else {
            list
        }
    }

    /**
     * Resets satisfaction flags after each final stream result so that only the newest AI row can
     * show the prompt.
     */
    fun initSatisfactionStatus() {
        // At least two rows are needed. Every row but the last gets status 0 if it had 0 or 1,
        // keeps 2, and keeps any other value.
        if (adapter.data.size - 1 > 0) {
            for (i in 0..<adapter.data.size - 1) {
                when ((adapter.data[i] as ChatAIInfoBean).satisfactionStatus) {
                    0, 1 -> {
                        (adapter.data[i] as ChatAIInfoBean).satisfactionStatus = 0
                    }

                    2 -> {
                        (adapter.data[i] as ChatAIInfoBean).satisfactionStatus = 2
                    }
                }
            }

        }
        // If the last row is an AI row: a sensitive row keeps 2 and turns 0 or 1 into 1, and a
        // non-sensitive row is set to 1 whatever its value was.
        if (adapter.data.size > 0 && (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).isAi) {
            if ((adapter.data[adapter.data.size - 1] as ChatAIInfoBean).isSensitive) {
                when ((adapter.data[adapter.data.size - 1] as ChatAIInfoBean).satisfactionStatus) {
                    0, 1 -> {
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).satisfactionStatus = 1
                    }

                    2 -> {
                        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).satisfactionStatus = 2
                    }
                }

            } else {
                (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).satisfactionStatus = 1
            }
        }
    }

    /**
     * Uses itemCount, which counts header views, so the position reaches the true last adapter
     * item. An empty adapter is skipped to avoid scrolling to -1.
     */
    fun scrollBottom() {
        if (adapter.itemCount > 0) {
            fragment.binding.chatMain.rvChatList.scrollToPosition(adapter.itemCount - 1)
        }
    }

}
