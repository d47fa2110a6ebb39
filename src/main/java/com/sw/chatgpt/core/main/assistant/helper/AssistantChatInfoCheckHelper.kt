/*
 * Gates a user's chat message before it reaches the assistant. It first blocks accounts with a
 * stored alert status or an unexpired timed ban. It then normalises the text and runs it through
 * the sensitive-word checker, choosing a route by the level of the hit. Typed text enters through
 * checkEdit, and spoken text enters through checkTalk, whose voice dialog passes the recognised
 * string into the same logic. Message outcomes are handed to the activity's viewModel: violations
 * go to sendViolationInfo, clean or level 2–3 text becomes an AssistantChatAIInfoBean routed by
 * AdConfig.OPEN_AD, and level 4 text opens a feedback dialog instead.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.Manifest
import android.text.TextUtils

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
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.dialog.StartListenDialog
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.util.Locale

/**
 * Holds the activity whose viewModel does all sending and the type value that is copied unchanged
 * into every bean and QuestionFeedbackDialog built here; this class only reads these fields.
 */
class AssistantChatInfoCheckHelper(
    var activity: AssistantChatActivity,
    var type: Int
) {

    /**
     * Checks typed text in a fixed order: stored alert status, timed ban, empty input, word-list
     * readiness, then sensitive-word level. Each early stop shows a dialog or toast and sends
     * nothing. content is the text matched and stored, while question fills the sixth bean
     * argument, where checkTalk passes content a second time.
     */
    fun checkEdit(content: String , question: String) {
        // The stored alert status wins over every other check: while it is set, the only exit is a
        // dialog whose confirm button opens CustomerServerInfoActivity, and nothing is sent.
        if (SpUser.getAlertStatus()) {
            DialogHelper.show(
                activity,
                BannedAlertDialog(
                    "您的账号存在违规，请联系客服解封", "联系客服"
                ).setListener(object : SingleListener {
                    override fun onConfirm() {
                        activity.startActivity(CustomerServerInfoActivity::class.java)
                    }
                })
            )
            // Returning here keeps the timed-ban check and the word check from running for an
            // account already flagged.
            return
        }
        // Parses the stored ban end time with the pattern shown; only a positive result is treated
        // as a real end time, so a result of zero or less skips the timed-ban check entirely.
        val stringToTimeLong =
            DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss")
        if (stringToTimeLong > 0) {
            // Example: if the parsed end time is 5,000 ms after now, 5,000 > 0 and the message is
            // blocked; once now passes the end time the difference turns negative and checking
            // continues as if there were no ban.
            if (stringToTimeLong - System.currentTimeMillis() > 0) {
                // The notice is HTML-style text built from the stored alert count, start time,
                // user name and end time, each wrapped in a font colour tag; it has only an
                // acknowledge button and no listener, so dismissing it does nothing further.
                DialogHelper.show(
                    activity,
                    BannedAlertDialog(
                        "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">" + SpUser.getAlertCount() + "</font>次不当言论，本平台将于<font color=\"#FF7368\">" + SpUser.getAlertStartTime() + "</font>封禁您的账号<font color=\"#FF7368\">" + SpUser.getUserInfo().getName() + "</font> 至<font color=\"#FF7368\">" + SpUser.getAlertEndTime() + "</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                        "我已知晓"
                    )
                )
                return
            }
        }

        // Whitespace-only input counts as empty and ends in the toast at the bottom; the ban
        // checks above have already run by then, even for empty text.
        if (!TextUtils.isEmpty(content.trim())) {
            // Both word lists must be marked initialised. If either is missing, a toast is shown
            // and both lists are requested again, and this message is dropped rather than queued,
            // so it has to be sent again.
            if (!SpSensitiveWord.getWordsInit() || !SpSensitiveWord.getWordsType2Init()) {
                ToastUtil.showAtCenter("网络异常，请重试")
                activity.viewModel.getWord(activity)
                activity.viewModel.getType2Word(activity)
            } else {
                // The text is trimmed, lower-cased with Locale.ROOT so the result does not depend
                // on device language, and passed through WordsTypeUtil.changeT_S before matching.
                // Each later word lookup repeats this same normalisation, so the reported words
                // come from the string that was matched.
                val levelBean = SensitiveWordUtil.contains(
                    WordsTypeUtil.changeT_S(
                        content.trim().lowercase(
                            Locale.ROOT
                        )
                    )
                )
                if (levelBean.isFlag) {
                    // Levels are compared as strings; a flagged result whose level is not "1" to
                    // "4" matches no branch, so nothing is sent or shown.
                    when (levelBean.level) {
                        "1" -> {
                            // Level 1 only reports the violation: the matched level-1 words are
                            // joined by StringUtil.set2String and sent with the original untrimmed
                            // content and the level, and the message itself is never forwarded to
                            // the chat.
                            activity.viewModel.sendViolationInfo(
                                content, StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel1(
                                        WordsTypeUtil.changeT_S(
                                            content.trim().lowercase(Locale.ROOT)
                                        )
                                    )
                                ), levelBean.level
                            )

                        }

                        "2" -> {
                            // The report call comes before the bean is built, so it is sent
                            // whichever route OPEN_AD picks below.
                            activity.viewModel.sendViolationInfo(
                                content, StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel2(
                                        WordsTypeUtil.changeT_S(
                                            content.trim().lowercase(Locale.ROOT)
                                        )
                                    )
                                ), levelBean.level
                            )
                            // Level 2 still forwards the message after reporting it. The first
                            // constructor argument is true here and false on the clean path below;
                            // no other argument differs between the two beans.
                            val assistantChatAIInfoBean = AssistantChatAIInfoBean(
                                true,
                                type,
                                false,
                                content,
                                false,
                                question,
                                true
                            )
                            // AdConfig.OPEN_AD picks the destination: when set, the bean goes
                            // straight to addUserChatInfo together with the activity; otherwise it
                            // goes to thirdPartySensitiveCheck.
                            if (AdConfig.OPEN_AD) {
                                activity.viewModel.addUserChatInfo(
                                    activity,
                                    assistantChatAIInfoBean
                                )
                            } else {
                                activity.viewModel.thirdPartySensitiveCheck(
                                    assistantChatAIInfoBean
                                )
                            }
                        }

                        "3" -> {
                            // Level 3 is handled like level 2 except for the word list queried: it
                            // reports the level-3 words, then forwards a bean whose first argument
                            // is true.
                            activity.viewModel.sendViolationInfo(
                                content, StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel3(
                                        WordsTypeUtil.changeT_S(
                                            content.trim().lowercase(Locale.ROOT)
                                        )
                                    )
                                ), levelBean.level
                            )
                            val assistantChatAIInfoBean = AssistantChatAIInfoBean(
                                true,
                                type,
                                false,
                                content,
                                false,
                                question,
                                true
                            )
                            if (AdConfig.OPEN_AD) {
                                activity.viewModel.addUserChatInfo(
                                    activity,
                                    assistantChatAIInfoBean
                                )
                            } else {
                                activity.viewModel.thirdPartySensitiveCheck(
                                    assistantChatAIInfoBean
                                )
                            }
                        }

                        "4" -> {
                            // Level 4 reports the violation and, instead of forwarding the
                            // message, shows FeedbackTipDialog.
                            activity.viewModel.sendViolationInfo(
                                content, StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel4(
                                        WordsTypeUtil.changeT_S(
                                            content.trim().lowercase(Locale.ROOT)
                                        )
                                    )
                                ), levelBean.level
                            )
                            DialogHelper.show(activity, FeedbackTipDialog().setListener(
                                object : SingleListener {
                                    override fun onConfirm() {
                                        // QuestionFeedbackDialog opens only when the user confirms
                                        // the tip. It receives the fixed value 2, the level-4
                                        // words recomputed from the same normalised text, the
                                        // original content, and this helper's type.
                                        DialogHelper.show(
                                            activity,
                                            QuestionFeedbackDialog(
                                                2,
                                                StringUtil.set2String(
                                                    SensitiveWordUtil.getSensitiveWordLevel4(
                                                        WordsTypeUtil.changeT_S(
                                                            content.trim().lowercase(Locale.ROOT)
                                                        )
                                                    )
                                                ),
                                                content,
                                                type
                                            )
                                        )
                                    }
                                }
                            ))
                        }
                    }
                } else {
                    // No hit: the bean's first argument is false, and it follows the same OPEN_AD
                    // routing as levels 2 and 3.
                    val assistantChatAIInfoBean = AssistantChatAIInfoBean(
                        false,
                        type,
                        false,
                        content,
                        false,
                        question,
                        true
                    )
                    if (AdConfig.OPEN_AD) {
                        activity.viewModel.addUserChatInfo(
                            activity,
                            assistantChatAIInfoBean
                        )
                    } else {
                        activity.viewModel.thirdPartySensitiveCheck(
                            assistantChatAIInfoBean
                        )
                    }

                }
            }
        } else {
            // Reached only when the trimmed content is empty; this toast uses ToastUtil.show
            // rather than the centred variant used for the word-list failure.
            ToastUtil.show("请输入您要查询的内容")
        }
    }

    /**
     * Voice entry point. It asks PermissionUtil for RECORD_AUDIO and, only if checkPermission
     * returns true, shows StartListenDialog. The recognised text then passes the same ban and word
     * checks as checkEdit, though in a different order.
     */
    fun checkTalk() {
        // The string argument is the reason text given for the audio permission; when
        // checkPermission returns false, no dialog is shown in this call.
        if (PermissionUtil().checkPermission(
                activity,
                Manifest.permission.RECORD_AUDIO,
                "使用语音识别功能需要录音权限"
            )
        )
            // StartListenDialog receives a SingleParameterListener<String>, and nothing below runs
            // until its onConfirm fires with a result.
            DialogHelper.show(activity, StartListenDialog().setListener(object :
                SingleParameterListener<String> {
                // Every check runs inside this callback, so each return below leaves onConfirm
                // only.
                override fun onConfirm(content: String) {
                    // Unlike checkEdit, word-list readiness is checked first here, so a missing
                    // list shows the retry toast and reloads both lists even for empty input or a
                    // flagged account.
                    if (!SpSensitiveWord.getWordsInit() || !SpSensitiveWord.getWordsType2Init()) {
                        ToastUtil.showAtCenter("网络异常，请重试")
                        activity.viewModel.getWord(activity)
                        activity.viewModel.getType2Word(activity)
                    } else {
                        // Empty recognised text is ignored silently; there is no toast as there is
                        // in checkEdit.
                        if (!TextUtils.isEmpty(content.trim())) {
                            // The alert status and timed-ban checks below match checkEdit, with
                            // the same dialogs and the same rule that only a positive parsed end
                            // time counts.
                            if (SpUser.getAlertStatus()) {
                                DialogHelper.show(
                                    activity,
                                    BannedAlertDialog(
                                        "您的账号存在违规，请联系客服解封", "联系客服"
                                    ).setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            activity.startActivity(CustomerServerInfoActivity::class.java)
                                        }
                                    })
                                )
                                return
                            }
                            val stringToTimeLong =
                                DateUtil.getStringToTimeLong(
                                    SpUser.getAlertEndTime(),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            if (stringToTimeLong > 0) {
                                if (stringToTimeLong - System.currentTimeMillis() > 0) {
                                    DialogHelper.show(
                                        activity,
                                        BannedAlertDialog(
                                            "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">" + SpUser.getAlertCount() + "</font>次不当言论，本平台将于<font color=\"#FF7368\">" + SpUser.getAlertStartTime() + "</font>封禁您的账号<font color=\"#FF7368\">" + SpUser.getUserInfo()
                                                .getName() + "</font> 至<font color=\"#FF7368\">" + SpUser.getAlertEndTime() + "</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                                            "我已知晓"
                                        )
                                    )
                                    return
                                }
                            }

                            // Matching uses the same trimmed, Locale.ROOT lower-cased,
                            // changeT_S-converted text as checkEdit, so the two entry points grade
                            // a given string the same way.
                            val levelBean = SensitiveWordUtil.contains(
                                WordsTypeUtil.changeT_S(
                                    content.trim().lowercase(
                                        Locale.ROOT
                                    )
                                )
                            )
                            if (levelBean.isFlag) {
                                when (levelBean.level) {
                                    "1" -> {
                                        // As in checkEdit, level 1 reports the matched words and
                                        // forwards nothing.
                                        activity.viewModel.sendViolationInfo(
                                            content, StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel1(
                                                    WordsTypeUtil.changeT_S(
                                                        content.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ), levelBean.level
                                        )

                                    }

                                    "2" -> {
                                        activity.viewModel.sendViolationInfo(
                                            content, StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel2(
                                                    WordsTypeUtil.changeT_S(
                                                        content.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ), levelBean.level
                                        )
                                        // For voice input there is no separate question string, so
                                        // content fills both text positions of the bean.
                                        val assistantChatAIInfoBean = AssistantChatAIInfoBean(
                                            true,
                                            type,
                                            false,
                                            content,
                                            false,
                                            content,
                                            true
                                        )
                                        if (AdConfig.OPEN_AD) {
                                            activity.viewModel.addUserChatInfo(
                                                activity,
                                                assistantChatAIInfoBean
                                            )
                                        } else {
                                            activity.viewModel.thirdPartySensitiveCheck(
                                                assistantChatAIInfoBean
                                            )
                                        }
                                    }

                                    "3" -> {
                                        // Level 3 mirrors level 2: report the level-3 words, then
                                        // forward a bean whose first argument is true through the
                                        // OPEN_AD routing.
                                        activity.viewModel.sendViolationInfo(
                                            content, StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel3(
                                                    WordsTypeUtil.changeT_S(
                                                        content.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ), levelBean.level
                                        )
                                        val assistantChatAIInfoBean = AssistantChatAIInfoBean(
                                            true,
                                            type,
                                            false,
                                            content,
                                            false,
                                            content,
                                            true
                                        )
                                        if (AdConfig.OPEN_AD) {
                                            activity.viewModel.addUserChatInfo(
                                                activity,
                                                assistantChatAIInfoBean
                                            )
                                        } else {
                                            activity.viewModel.thirdPartySensitiveCheck(
                                                assistantChatAIInfoBean
                                            )
                                        }
                                    }

                                    "4" -> {
                                        // Level 4 reports and then offers the feedback flow
                                        // instead of sending, passing the same fixed 2, recomputed
                                        // words, content and type as checkEdit.
                                        activity.viewModel.sendViolationInfo(
                                            content, StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel4(
                                                    WordsTypeUtil.changeT_S(
                                                        content.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ), levelBean.level
                                        )
                                        DialogHelper.show(activity, FeedbackTipDialog().setListener(
                                            object : SingleListener {
                                                override fun onConfirm() {
                                                    DialogHelper.show(
                                                        activity,
                                                        QuestionFeedbackDialog(
                                                            2,
                                                            StringUtil.set2String(
                                                                SensitiveWordUtil.getSensitiveWordLevel4(
                                                                    WordsTypeUtil.changeT_S(
                                                                        content.trim()
                                                                            .lowercase(Locale.ROOT)
                                                                    )
                                                                )
                                                            ),
                                                            content,
                                                            type
                                                        )
                                                    )
                                                }
                                            }
                                        ))
                                    }
                                }
                            } else {
                                // This branch is routed by AdConfig.OPEN_AD in the same way as
                                // text typed through checkEdit, so the two entry points agree on
                                // clean input.
                                val assistantChatAIInfoBean = AssistantChatAIInfoBean(
                                    false,
                                    type,
                                    false,
                                    content,
                                    false,
                                    content,
                                    true
                                )
                                if (AdConfig.OPEN_AD) {
                                    activity.viewModel.addUserChatInfo(
                                        activity,
                                        assistantChatAIInfoBean
                                    )
                                } else {
                                    activity.viewModel.thirdPartySensitiveCheck(
                                        assistantChatAIInfoBean
                                    )
                                }

                            }
                        }
                    }
                }
            }))
    }
}
