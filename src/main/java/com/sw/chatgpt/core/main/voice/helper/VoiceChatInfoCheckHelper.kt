/*
 * Gates a voice chat message before it is sent. It first stops users whose account is flagged or
 * whose ban has not yet ended. It then matches the text against locally stored sensitive-word
 * lists and picks an outcome by match level. The helper reads state from the activity it is given
 * (binding, viewModel, callSessionId, isStop) and passes all sending and reporting to that
 * activity's viewModel. On a ban, and on match levels 1 and 4, the voice state row is hidden and
 * the reset control is shown so the user can start over.
 */
package com.sw.chatgpt.core.main.voice.helper

import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.FeedbackTipDialog
import com.sw.chatgpt.core.feedback.dialog.QuestionFeedbackDialog
import com.sw.chatgpt.core.main.voice.VoiceChatActivity
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityVoiceChatBinding
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

/**
 * Bound to one VoiceChatActivity. checkEdit casts its binding to ActivityVoiceChatBinding, so the
 * activity's binding must be of that type.
 */
class VoiceChatInfoCheckHelper constructor(
    var activity: VoiceChatActivity,
    val portraitItemBean: VoicePortraitItemBean
) {

    /**
     * content is the text that is checked, reported and sent; question is only passed into the
     * ChatAIInfoBean. Checks run in this order: alert status, timed ban, empty text, word lists
     * loaded, word match. The first check that stops the message ends the call, so a banned user
     * sees the ban dialog even when the input is empty.
     */
    fun checkEdit(
        content: String,
        question: String,
    ){
        // An active alert status blocks sending outright; the dialog's confirm button opens the
        // customer service screen.
        if (SpUser.getAlertStatus()) {
            DialogHelper.show(activity, BannedAlertDialog("您的账号存在违规，请联系客服解封","联系客服").setListener(object : SingleListener{
                override fun onConfirm() {
                    activity.startActivity(CustomerServerInfoActivity::class.java)
                }
            }))
            (activity.binding as ActivityVoiceChatBinding).llVoiceState.visibility = View.GONE
            (activity.binding as ActivityVoiceChatBinding).tvVoiceReset.visibility = View.VISIBLE
            return
        }
        // The stored end time is parsed with the pattern shown, and only a positive result that is
        // still in the future blocks. Example: an end time 60000 ms after now gives a difference
        // of 60000 > 0, so the dialog with count, start time, user name and end time is shown. An
        // end time already past lets the message through.
        val alertEndTimeLong = DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss")
        if (alertEndTimeLong>0&&(alertEndTimeLong-System.currentTimeMillis()>0)) {
            DialogHelper.show(activity, BannedAlertDialog("您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。","我已知晓"))
            (activity.binding as ActivityVoiceChatBinding).llVoiceState.visibility = View.GONE
            (activity.binding as ActivityVoiceChatBinding).tvVoiceReset.visibility = View.VISIBLE
            return
        }
        // Text made only of whitespace counts as empty. Matching uses the trimmed text, but the
        // untrimmed content is what gets reported and sent.
        if (!TextUtils.isEmpty(content.trim())) {
            // Both word lists must be loaded; otherwise nothing is checked or sent.
            if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                // Matching runs on a normalized copy: trimmed, lower-cased with Locale.ROOT so the
                // result does not depend on the device language, then passed through
                // WordsTypeUtil.changeT_S. Example: " Hello " is matched as the changeT_S form of
                // "hello".
                val levelBean = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))
                if (levelBean.isFlag) {
                    // A level string other than 1 to 4 matches no branch, so the message is not
                    // sent and the views are left as they are.
                    when (levelBean.level) {
                        "1" -> {
                            // Level 1: the match is reported and the message is dropped.
                            activity.viewModel.sendViolationInfo(
                                content,
                                StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                levelBean.level
                            )
                            (activity.binding as ActivityVoiceChatBinding).llVoiceState.visibility = View.GONE
                            (activity.binding as ActivityVoiceChatBinding).tvVoiceReset.visibility = View.VISIBLE
                        }
                        "2" -> {
                            activity.viewModel.sendViolationInfo(
                                content,
                                StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                levelBean.level
                            )
                            // Levels 2 and 3 report the match and still send the message, with the
                            // bean's first argument set to true.
                            var chatAIInfoBean = ChatAIInfoBean(
                                true,
                                5,
                                5,
                                activity.callSessionId,
                                false,
                                content,
                                false,
                                question, true
                            )
                            // With ads on and the activity not stopped, the message goes through
                            // addUserChatInfo; otherwise it goes through thirdPartySensitiveCheck.
                            // The same rule is used at every send point.
                            if(AdConfig.OPEN_AD&&!activity.isStop){
                                activity.viewModel.addUserChatInfo(activity, chatAIInfoBean)
                            }else {
                                activity.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                            }
                        }
                        "3" -> {
                            activity.viewModel.sendViolationInfo(
                                content,
                                StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                levelBean.level
                            )
                            var chatAIInfoBean = ChatAIInfoBean(
                                true,
                                5,
                                5,
                                activity.callSessionId,
                                false,
                                content,
                                false,
                                question, true
                            )
                            if(AdConfig.OPEN_AD&&!activity.isStop){
                                activity.viewModel.addUserChatInfo(activity, chatAIInfoBean)
                            }else {
                                activity.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                            }
                        }
                        "4" -> {
                            // Level 4 reports the match, does not send the message, and offers a
                            // feedback dialog.
                            activity.viewModel.sendViolationInfo(
                                content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel4(
                                        WordsTypeUtil.changeT_S(content.trim().lowercase(
                                            Locale.ROOT
                                        ))
                                    )
                                ), levelBean.level
                            )

                            DialogHelper.show(
                                activity, FeedbackTipDialog().setListener(
                                    object : SingleListener {
                                        // The level-4 words are computed again when the user
                                        // confirms, from the same normalized text, and passed to
                                        // the feedback dialog together with the original content.
                                        override fun onConfirm() {
                                            DialogHelper.show(
                                                activity,
                                                QuestionFeedbackDialog(
                                                    1,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase(
                                                                    Locale.ROOT
                                                                )
                                                            )
                                                        )
                                                    ),
                                                    content,
                                                    0
                                                )
                                            )
                                        }
                                    }
                                )
                            )
                            (activity.binding as ActivityVoiceChatBinding).llVoiceState.visibility = View.GONE
                            (activity.binding as ActivityVoiceChatBinding).tvVoiceReset.visibility = View.VISIBLE
                        }
                    }

                } else {
                    // No match: the message is sent the same way as levels 2 and 3, but with the
                    // first argument set to false.
                    var chatAIInfoBean = ChatAIInfoBean(
                        false, 5, 5, activity.callSessionId,
                        false, content, false, question, true
                    )
                    if(AdConfig.OPEN_AD&&!activity.isStop){
                        activity.viewModel.addUserChatInfo(activity, chatAIInfoBean)
                    }else {
                        activity.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                    }
                }
            } else {
                // Both word lists are requested again. The message is not kept, so the user must
                // send it again once the lists have loaded.
                ToastUtil.showAtCenter("网络异常，请重试")
                activity.viewModel.getWord(activity)
                activity.viewModel.getType2Word(activity)
            }

        } else {
            ToastUtil.show("请输入您要查询的内容")
        }
    }
}
