/*
 * Checks a user's typed or spoken chat message against account bans and a local sensitive-word
 * filter before anything is sent for the tool chat screen given by id. Both entry points run the
 * same gates: a permanent ban flag, a timed ban window, blank input, whether both word lists have
 * loaded, and then the filter's severity level. Each gate either shows a dialog or toast and
 * stops, or passes the message on. The two paths check in a different order: typed text checks
 * bans first, while voice checks that the word lists are loaded first. Levels 2 and 3 and clean
 * text are passed to the activity's viewModel marked by isSensitive, level 1 is only reported, and
 * level 4 is reported and leads into a feedback dialog.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.Manifest

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.FeedbackTipDialog
import com.sw.chatgpt.core.feedback.dialog.QuestionFeedbackDialog
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.dialog.StartListenDialog
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.util.Locale

/**
 * @Description 工具聊天类型聊天信息检测
 */
class ToolChatInfoCheckHelper(
    var activity: ToolChatActivity,
    var id: Int
) {

    /**
     * 文字检查
     */
    fun checkEdit(content: String, question: String) {
        // The permanent ban flag is checked before anything else, so a banned account sees this
        // dialog even for blank input and the word lists are never consulted.
        if (SpUser.getAlertStatus()) {
            DialogHelper.show(
                activity = activity,
                dialog = BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服")
                    .setListener(object : SingleListener {
                        // Confirming the ban dialog is the only way forward from here; it opens
                        // the customer service screen and does not resend the message.
                        override fun onConfirm() {
                            activity.startActivity(CustomerServerInfoActivity::class.java)
                        }
                    })
            )
        } else {
            // The stored ban end time is parsed with this exact pattern, so a stored value in any
            // other format will not be read as a future time and the timed-ban check below will
            // not block.
            val alertTime = DateUtil.getStringToTimeLong(
                SpUser.getAlertEndTime(),
                "yyyy-MM-dd HH:mm:ss"
            )
            // A value that is not positive counts as no timed ban, and so does an end time already
            // past. For example, an end time one hour ahead gives a difference of about 3,600,000
            // ms, so the message is blocked; an end time one minute ago gives a negative
            // difference and checking goes on.
            if (alertTime > 0 && alertTime - System.currentTimeMillis() > 0) {
                // This dialog has no listener, so it only informs; the message is dropped and the
                // user must send it again once the ban ends.
                DialogHelper.show(
                    activity = activity,
                    dialog = BannedAlertDialog(
                        "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${
                            SpUser.getAlertCount()
                        }</font>次不当言论，本平台将于<font color=\"#FF7368\">${
                            SpUser.getAlertStartTime()
                        }</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${
                            SpUser.getAlertEndTime()
                        }</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                        "我已知晓"
                    )
                )
            } else {
                // Trimming first means a message of only spaces counts as empty and gets the
                // prompt below, but content that passes this check is still sent untrimmed.
                if (content.trim().isNotEmpty()) {
                    // Both word lists must be marked loaded; if only one is, the filter is not run
                    // at all and the else branch reloads both.
                    if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                        // The text is normalized by trimming, lowercasing with Locale.ROOT and
                        // then changeT_S, so "  Hello " is matched as "hello". Every
                        // getSensitiveWordLevelN call below repeats this same chain, so the words
                        // it reports come from the same string that was matched.
                        val levelBean = SensitiveWordUtil.contains(
                            WordsTypeUtil.changeT_S(
                                content.trim().lowercase(
                                    Locale.ROOT
                                )
                            )
                        )
                        // The when below has no else branch, so a flagged result whose level is
                        // not "1" to "4" does nothing: nothing is reported, no dialog is shown and
                        // the message is not sent.
                        if (levelBean.isFlag) {
                            when (levelBean.level) {
                                "1" -> {
                                    // Level 1 only reports the violation with the matched words
                                    // joined by set2String; no chat entry is built, so the message
                                    // never reaches addUserChatInfo or thirdPartySensitiveCheck.
                                    activity.viewModel.sendViolationInfo(
                                        content,
                                        StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel1(
                                                WordsTypeUtil.changeT_S(
                                                    content.trim().lowercase(
                                                        Locale.ROOT
                                                    )
                                                )
                                            )
                                        ), levelBean.level
                                    )
                                }

                                "2" -> {
                                    // Level 2 reports the violation first and then still passes
                                    // the message on, unlike level 1.
                                    activity.viewModel.sendViolationInfo(
                                        content,
                                        StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel2(
                                                WordsTypeUtil.changeT_S(
                                                    content.trim().lowercase(
                                                        Locale.ROOT
                                                    )
                                                )
                                            )
                                        ), levelBean.level
                                    )
                                    // The entry is marked isSensitive = true, and on this typed
                                    // path question is the caller's question argument, which can
                                    // differ from content.
                                    val chatInfo = ToolChatAIInfoBean(
                                        isSensitive = true,
                                        type = id,
                                        isAi = false,
                                        content = content,
                                        isThinking = false,
                                        question = question,
                                        canSpeaking = true
                                    )
                                    // Where the entry goes depends on the global ad switch:
                                    // addUserChatInfo when it is on, thirdPartySensitiveCheck when
                                    // it is off. Levels 2 and 3 and clean text all use this same
                                    // split.
                                    if (AdConfig.OPEN_AD) {
                                        activity.viewModel.addUserChatInfo(activity, chatInfo)
                                    } else {
                                        activity.viewModel.thirdPartySensitiveCheck(chatInfo)
                                    }
                                }

                                "3" -> {
                                    // Level 3 does exactly what level 2 does, except that the
                                    // words are collected through getSensitiveWordLevel3.
                                    activity.viewModel.sendViolationInfo(
                                        content,
                                        StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel3(
                                                WordsTypeUtil.changeT_S(
                                                    content.trim().lowercase(
                                                        Locale.ROOT
                                                    )
                                                )
                                            )
                                        ), levelBean.level
                                    )
                                    val chatInfo = ToolChatAIInfoBean(
                                        isSensitive = true,
                                        type = id,
                                        isAi = false,
                                        content = content,
                                        isThinking = false,
                                        question = question,
                                        canSpeaking = true
                                    )
                                    if (AdConfig.OPEN_AD) {
                                        activity.viewModel.addUserChatInfo(activity, chatInfo)
                                    } else {
                                        activity.viewModel.thirdPartySensitiveCheck(chatInfo)
                                    }
                                }

                                "4" -> {
                                    // Level 4 reports the violation but never builds a chat entry,
                                    // so the message is not sent down either viewModel path.
                                    activity.viewModel.sendViolationInfo(
                                        content,
                                        StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel4(
                                                WordsTypeUtil.changeT_S(
                                                    content.trim().lowercase(
                                                        Locale.ROOT
                                                    )
                                                )
                                            )
                                        ), levelBean.level
                                    )
                                    // The tip dialog comes up right after the report; the feedback
                                    // form opens only if the user confirms it.
                                    DialogHelper.show(activity, FeedbackTipDialog().setListener(
                                        object : SingleListener {
                                            override fun onConfirm() {
                                                // The feedback dialog is fixed to chatType 4 and
                                                // gets this screen's id as assistId. Its word list
                                                // is computed again when the user confirms, from the
                                                // content captured by this closure.
                                                DialogHelper.show(
                                                    activity,
                                                    dialog = QuestionFeedbackDialog(
                                                        chatType = 4,
                                                        sensitiveWords = StringUtil.set2String(
                                                            SensitiveWordUtil.getSensitiveWordLevel4(
                                                                WordsTypeUtil.changeT_S(
                                                                    content.trim().lowercase(
                                                                        Locale.ROOT
                                                                    )
                                                                )
                                                            )
                                                        ),
                                                        question = content,
                                                        assistId = id
                                                    )
                                                )
                                            }
                                        }
                                    ))
                                }
                            }
                        } else {
                            // A clean result builds the same entry as levels 2 and 3, but with
                            // isSensitive = false.
                            val chatInfo = ToolChatAIInfoBean(
                                isSensitive = false,
                                type = id,
                                isAi = false,
                                content = content,
                                isThinking = false,
                                question = question,
                                canSpeaking = true
                            )
                            if (AdConfig.OPEN_AD) {
                                activity.viewModel.addUserChatInfo(activity, chatInfo)
                            } else {
                                activity.viewModel.thirdPartySensitiveCheck(chatInfo)
                            }
                        }
                    } else {
                        // If the word lists are not ready, the message is dropped and loading of
                        // both lists is started again; the user has to send again after they load.
                        ToastUtil.showAtCenter("网络异常，请重试")
                        activity.viewModel.getWord(activity)
                        activity.viewModel.getType2Word(activity)
                    }
                } else {
                    // Blank or whitespace-only input only shows this prompt; the ban checks have
                    // already run by now.
                    ToastUtil.show("请输入您要查询的内容")
                }
            }
        }
    }

    /**
     * 语音检查
     */
    fun checkTalk() {
        // Nothing happens here unless checkPermission returns true for audio recording; it is
        // given the explanation text to show, and this method does not retry.
        if (PermissionUtil().checkPermission(
                activity, Manifest.permission.RECORD_AUDIO,
                "使用语音识别功能需要录音权限"
            )
        ) {
            // All of the checking below runs later, in the dialog callback, once recognition hands
            // back text; checkTalk itself returns right after showing the dialog.
            DialogHelper.show(activity, StartListenDialog().setListener(object :
                SingleParameterListener<String> {
                override fun onConfirm(content: String) {
                    // In the voice path the word-list check comes first, so recognized text of any
                    // kind, even blank, gets the network toast and a reload while the lists are
                    // not ready.
                    if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                        // Blank recognized text is ignored without any message, unlike the typed
                        // path, which shows a prompt.
                        if (content.trim().isNotEmpty()) {
                            // Ban checks run only after recognition, so a banned user can still
                            // record before being blocked.
                            if (SpUser.getAlertStatus()) {
                                DialogHelper.show(
                                    activity = activity,
                                    dialog = BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服")
                                        .setListener(object : SingleListener {
                                            override fun onConfirm() {
                                                activity.startActivity(CustomerServerInfoActivity::class.java)
                                            }
                                        })
                                )
                            } else {
                                // The timed ban is parsed and compared the same way as in
                                // checkEdit: a value that is not positive, or an end time already
                                // past, lets the message through.
                                val alertTime = DateUtil.getStringToTimeLong(
                                    SpUser.getAlertEndTime(),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                                if (alertTime > 0 && alertTime - System.currentTimeMillis() > 0) {
                                    DialogHelper.show(
                                        activity = activity,
                                        dialog = BannedAlertDialog(
                                            "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${
                                                SpUser.getAlertCount()
                                            }</font>次不当言论，本平台将于<font color=\"#FF7368\">${
                                                SpUser.getAlertStartTime()
                                            }</font>封禁您的账号<font color=\"#FF7368\">${
                                                SpUser.getUserInfo().name
                                            }</font> 至<font color=\"#FF7368\">${
                                                SpUser.getAlertEndTime()
                                            }</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                                            "我已知晓"
                                        )
                                    )
                                } else {
                                    // Recognized text goes through the same trim, lowercase and
                                    // changeT_S normalization as typed text, so both inputs are
                                    // matched against the same form of the word lists.
                                    val levelBean = SensitiveWordUtil.contains(
                                        WordsTypeUtil.changeT_S(
                                            content.trim().lowercase(
                                                Locale.ROOT
                                            )
                                        )
                                    )
                                    // As on the typed path, a flagged level outside "1" to "4"
                                    // falls through the when and the message is lost without any
                                    // feedback.
                                    if (levelBean.isFlag) {
                                        when (levelBean.level) {
                                            "1" -> {
                                                // Level 1 only reports, the same as for typed text;
                                                // the spoken message is not added to the chat.
                                                activity.viewModel.sendViolationInfo(
                                                    content,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel1(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase(
                                                                    Locale.ROOT
                                                                )
                                                            )
                                                        )
                                                    ), levelBean.level
                                                )
                                            }

                                            "2" -> {
                                                // Level 2 reports first and then still builds a chat
                                                // entry below.
                                                activity.viewModel.sendViolationInfo(
                                                    content,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel2(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase(
                                                                    Locale.ROOT
                                                                )
                                                            )
                                                        )
                                                    ), levelBean.level
                                                )
                                                // For voice, question is set to content, because no
                                                // separate question comes with recognized speech.
                                                val chatInfo = ToolChatAIInfoBean(
                                                    isSensitive = true,
                                                    type = id,
                                                    isAi = false,
                                                    content = content,
                                                    isThinking = false,
                                                    question = content,
                                                    canSpeaking = true
                                                )
                                                // Level 2 voice entries are routed by the same ad
                                                // switch as typed text.
                                                if (AdConfig.OPEN_AD) {
                                                    activity.viewModel.addUserChatInfo(activity, chatInfo)
                                                } else {
                                                    activity.viewModel.thirdPartySensitiveCheck(chatInfo)
                                                }
                                            }

                                            "3" -> {
                                                // Level 3 voice handling matches level 2 apart from
                                                // the getSensitiveWordLevel3 lookup.
                                                activity.viewModel.sendViolationInfo(
                                                    content,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel3(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase(
                                                                    Locale.ROOT
                                                                )
                                                            )
                                                        )
                                                    ), levelBean.level
                                                )
                                                // Same as the level 2 entry: marked sensitive, with
                                                // the recognized text used as both content and
                                                // question.
                                                val chatInfo = ToolChatAIInfoBean(
                                                    isSensitive = true,
                                                    type = id,
                                                    isAi = false,
                                                    content = content,
                                                    isThinking = false,
                                                    question = content,
                                                    canSpeaking = true
                                                )
                                                if (AdConfig.OPEN_AD) {
                                                    activity.viewModel.addUserChatInfo(
                                                        activity,
                                                        chatInfo
                                                    )
                                                } else {
                                                    activity.viewModel.thirdPartySensitiveCheck(chatInfo)
                                                }
                                            }

                                            "4" -> {
                                                // Level 4 voice input is reported and not sent, the
                                                // same as typed text.
                                                activity.viewModel.sendViolationInfo(
                                                    content,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase(
                                                                    Locale.ROOT
                                                                )
                                                            )
                                                        )
                                                    ), levelBean.level
                                                )
                                                // The tip dialog opens after the report, and the
                                                // feedback form opens only once the user confirms
                                                // it.
                                                DialogHelper.show(
                                                    activity,
                                                    FeedbackTipDialog().setListener(object :
                                                        SingleListener {
                                                        override fun onConfirm() {
                                                            // The feedback form gets chatType 4, this screen's
                                                            // id and the recognized text as question; its
                                                            // matched words are computed again at confirm time.
                                                            DialogHelper.show(
                                                                activity,
                                                                QuestionFeedbackDialog(
                                                                    chatType = 4,
                                                                    sensitiveWords = StringUtil.set2String(
                                                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                                                            WordsTypeUtil.changeT_S(
                                                                                content.trim()
                                                                                    .lowercase(
                                                                                        Locale.ROOT
                                                                                    )
                                                                            )
                                                                        )
                                                                    ),
                                                                    question = content,
                                                                    assistId = id
                                                                )
                                                            )
                                                        }
                                                    })
                                                )
                                            }
                                        }
                                    } else {
                                        // For voice, a clean result splits on AdConfig.OPEN_AD
                                        // exactly as in the text path: with ads off it goes
                                        // through thirdPartySensitiveCheck.
                                        val chatInfo = ToolChatAIInfoBean(
                                            isSensitive = false,
                                            type = id,
                                            isAi = false,
                                            content = content,
                                            isThinking = false,
                                            question = content,
                                            canSpeaking = true
                                        )
                                        if (AdConfig.OPEN_AD) {
                                            activity.viewModel.addUserChatInfo(activity, chatInfo)
                                        } else {
                                            activity.viewModel.thirdPartySensitiveCheck(chatInfo)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Recognized text is dropped when the lists are not ready, and both lists
                        // start loading again; the user has to speak again.
                        ToastUtil.showAtCenter("网络异常，请重试")
                        activity.viewModel.getWord(activity)
                        activity.viewModel.getType2Word(activity)
                    }
                }
            }))
        }
    }
}
