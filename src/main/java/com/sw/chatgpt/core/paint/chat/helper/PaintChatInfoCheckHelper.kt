/*
 * Gates a paint-chat request, typed or spoken, before it reaches the activity's view model. Each
 * path first refuses banned users with a dialog. It then runs the trimmed, lowercased text through
 * the sensitive-word matcher and reports any hit by level. Only unflagged text becomes a
 * PaintChatAIInfoBean, which goes either to addUserChatInfo or to thirdPartySensitiveCheck,
 * depending on AdConfig.OPEN_AD. Both paths need the two word lists flagged as initialised in
 * SpSensitiveWord; if either is not, they reload the lists and drop the request.
 */
package com.sw.chatgpt.core.paint.chat.helper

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
import com.sw.chatgpt.core.feedback.dialog.FeedbackAlertDialog
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.dialog.StartListenDialog
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

/**
 * Built by the paint chat screen with itself and a type value; all dialogs, navigation and
 * view-model calls go through that activity.
 */
class PaintChatInfoCheckHelper(
    activity: PaintChatActivity,
    type: Int
) {

    /**
     * Host screen whose viewModel receives violation reports and accepted messages, and which is
     * passed to every dialog shown here.
     */
    var activity: PaintChatActivity
    /**
     * Copied unchanged into the second constructor argument of each PaintChatAIInfoBean this
     * helper builds.
     */
    var type: Int

    init {
        this.activity = activity
        this.type = type
    }

    /**
     * Handles typed input: content is matched and sent, and question becomes the last argument of
     * the outgoing bean. Unlike checkTalk, the ban checks run before the empty-input and word-list
     * checks, so a banned user sees the ban dialog even for blank input.
     */
    fun checkEdit(content: String, question: String) {
        // A set alert status is an open-ended ban: the dialog's only action opens the customer
        // service screen, and the request is dropped.
        if (SpUser.getAlertStatus()) {
            DialogHelper.show(activity, BannedAlertDialog(
                "您的账号存在违规，请联系客服解封",
                "联系客服").setListener(object : SingleListener {
                override fun onConfirm() {
                    activity.startActivity(CustomerServerInfoActivity::class.java)
                }
            }))
            // Returning here skips matching entirely, so nothing is reported to sendViolationInfo
            // for a banned user.
            return
        } else {
            //判断当前时间是否在禁用时间内
            val date = DateUtil.getStringToTimeLong(
                SpUser.getAlertEndTime(),
                "yyyy-MM-dd HH:mm:ss"
            )
            // The stored end time is parsed with the pattern above, and only a positive result is
            // treated as a timed ban; a non-positive value lets the request continue.
            if (date > 0) {
                // Milliseconds left in the ban. For example, an end of 1,000,000 and a now of
                // 900,000 gives 100,000, which blocks; a now of 1,100,000 gives -100,000, and the
                // request proceeds as if unbanned.
                val subTime = date - System.currentTimeMillis()
                if (subTime > 0) {
                    DialogHelper.show(activity, BannedAlertDialog(
                        "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">" + SpUser.getAlertCount() + "</font>次不当言论，本平台将于<font color=\"#FF7368\">" + SpUser.getAlertStartTime() + "</font>封禁您的账号<font color=\"#FF7368\">" + SpUser.getUserInfo().getName() + "</font> 至<font color=\"#FF7368\">" + SpUser.getAlertEndTime() + "</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                        "我已知晓"
                    ))
                    return
                }
            }
        }
        // Emptiness is judged on the trimmed text, so whitespace-only input counts as empty, but
        // the untrimmed content is what is reported and sent later.
        if (!TextUtils.isEmpty(content.trim().toString())) {
            // Matching runs only when both word-list flags are set; otherwise the else branch
            // reloads the lists and the user must resubmit.
            if (SpSensitiveWord.getWordsInit() &&
                SpSensitiveWord.getWordsType2Init()) {
                // The same normalisation (trim, lowercase, then WordsTypeUtil.changeT_S) is
                // repeated for each level lookup below, so the reported words come from the same
                // text that was matched.
                val levelBean = SensitiveWordUtil.contains(
                    WordsTypeUtil.changeT_S(
                        content.trim().toString()
                            .lowercase()
                    )
                )
                // isFlag decides whether any listed word matched; level then picks the response.
                if (levelBean.isFlag) {
                    // Level is compared as a string. Level "1" only warns with a toast, and levels
                    // "2" to "4" open the feedback dialog. Any other level is flagged yet produces
                    // no report, no message and no send.
                    when (levelBean.level) {
                        "1" -> {
                            // Each branch reports three things: the raw content, the words found
                            // for its own level joined into one string by StringUtil.set2String,
                            // and the level itself.
                            activity.viewModel.sendViolationInfo(
                                content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel1(
                                        WordsTypeUtil.changeT_S(content.trim().toString().lowercase())
                                    )
                                ),
                                levelBean.level
                            )
                            ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                        }
                        "2" -> {
                            activity.viewModel.sendViolationInfo(
                                content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel2(
                                        WordsTypeUtil.changeT_S(content.trim().toString().lowercase())
                                    )
                                ),
                                levelBean.level
                            )
                            // Levels 2, 3 and 4 differ only in which level's word set is reported;
                            // the user sees the same dialog for all three.
                            DialogHelper.show(
                                activity,
                                FeedbackAlertDialog()
                            )
                        }
                        "3" -> {
                            activity.viewModel.sendViolationInfo(
                                content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel3(
                                        WordsTypeUtil.changeT_S(
                                            content.trim().toString()
                                                .lowercase()
                                        )
                                    )
                                ),
                                levelBean.level
                            )
                            DialogHelper.show(
                                activity,
                                FeedbackAlertDialog()
                            )
                        }
                        "4" -> {
                            activity.viewModel.sendViolationInfo(
                                content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel4(
                                        WordsTypeUtil.changeT_S(
                                            content.trim().toString()
                                                .lowercase()
                                        )
                                    )
                                ),
                                levelBean.level
                            )
                            DialogHelper.show(
                                activity,
                                FeedbackAlertDialog()
                            )
                        }
                        else -> {

                        }
                    }
                } else {
                    // Unflagged text becomes a message bean carrying type, content and question;
                    // the empty string and the false flags are the same for every user message
                    // built here.
                    val message = PaintChatAIInfoBean(
                        false,
                        type,
                        false,
                        content,
                        "",
                        false,
                        question
                    )
                    // With OPEN_AD set, the message is added directly; otherwise it is handed to
                    // thirdPartySensitiveCheck instead, and this helper does not add it itself.
                    if (AdConfig.OPEN_AD) {
                        activity.viewModel.addUserChatInfo(activity, message)
                    } else {
                        activity.viewModel.thirdPartySensitiveCheck(message)
                    }
                }
            } else {
                // The request is not queued: both lists are requested again through getWord and
                // getType2Word, and the user has to submit again once they have loaded.
                ToastUtil.showAtCenter("网络异常，请重试")
                activity.viewModel.getWord(activity)
                activity.viewModel.getType2Word(activity)
            }
        } else {
            // Only typed input gets this prompt; the voice path ignores an empty result silently.
            ToastUtil.show("请输入您要查询的内容")
        }
    }

    /**
     * Handles voice input. The spoken text arrives in the StartListenDialog callback and then
     * takes the same ban, matching and sending steps as checkEdit, with the spoken content also
     * used as the bean's last argument.
     */
    fun checkTalk() {
        // The listen dialog is shown only when checkPermission returns true for the record-audio
        // permission; otherwise this method does nothing further itself.
        if (PermissionUtil().checkPermission(activity,
                "android.permission.RECORD_AUDIO", "使用语音识别功能需要录音权限")
        ) {
            DialogHelper.show(activity,
                StartListenDialog().setListener(object : SingleParameterListener<String> {
                    // Runs whenever the listen dialog calls back with recognised text, which
                    // happens after checkTalk itself has returned.
                    override fun onConfirm(content: String) {
                        // Here the word-list check comes first, so with missing lists even a
                        // banned user gets the network-error toast and reload rather than the ban
                        // dialog.
                        if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {

                            // Blank recognised text falls through with no message at all.
                            if (!TextUtils.isEmpty(content.trim().toString())) {
                                if (SpUser.getAlertStatus()) {
                                    DialogHelper.show(activity, BannedAlertDialog(
                                        "您的账号存在违规，请联系客服解封",
                                        "联系客服").setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            activity.startActivity(CustomerServerInfoActivity::class.java)
                                        }
                                    }))
                                    // This return leaves only onConfirm of the listener object,
                                    // not checkTalk.
                                    return
                                } else {
                                    //判断当前时间是否在禁用时间内
                                    val date = DateUtil.getStringToTimeLong(
                                        SpUser.getAlertEndTime(),
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                    // The timed-ban rule is the same as in checkEdit: a positive
                                    // parsed end time that is still ahead of the current clock
                                    // blocks the request.
                                    if (date > 0) {
                                        val subTime = date - System.currentTimeMillis()
                                        if (subTime > 0) {
                                            DialogHelper.show(activity, BannedAlertDialog(
                                                "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">" + SpUser.getAlertCount() + "</font>次不当言论，本平台将于<font color=\"#FF7368\">" + SpUser.getAlertStartTime() + "</font>封禁您的账号<font color=\"#FF7368\">" + SpUser.getUserInfo().getName() + "</font> 至<font color=\"#FF7368\">" + SpUser.getAlertEndTime() + "</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                                                "我已知晓"
                                            ))

                                            return
                                        }
                                    }
                                }
                                // Matching follows the ban checks, so text from a banned user is
                                // never matched or reported.
                                val levelBean = SensitiveWordUtil.contains(
                                    WordsTypeUtil.changeT_S(
                                        content.trim().toString()
                                            .lowercase()
                                    )
                                )
                                if (levelBean.isFlag) {
                                    when (levelBean.level) {
                                        "1" -> {
                                            activity.viewModel.sendViolationInfo(
                                                content,
                                                StringUtil.set2String(
                                                    SensitiveWordUtil.getSensitiveWordLevel1(
                                                        WordsTypeUtil.changeT_S(content.trim().toString().lowercase())
                                                    )
                                                ),
                                                levelBean.level
                                            )
                                            ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                                        }
                                        "2" -> {
                                            activity.viewModel.sendViolationInfo(
                                                content,
                                                StringUtil.set2String(
                                                    SensitiveWordUtil.getSensitiveWordLevel2(
                                                        WordsTypeUtil.changeT_S(
                                                            content.trim().toString()
                                                                .lowercase()
                                                        )
                                                    )
                                                ),
                                                levelBean.level
                                            )
                                            DialogHelper.show(
                                                activity,
                                                FeedbackAlertDialog()
                                            )
                                        }
                                        "3" -> {
                                            activity.viewModel.sendViolationInfo(
                                                content,
                                                StringUtil.set2String(
                                                    SensitiveWordUtil.getSensitiveWordLevel3(
                                                        WordsTypeUtil.changeT_S(
                                                            content.trim().toString()
                                                                .lowercase()
                                                        )
                                                    )
                                                ),
                                                levelBean.level
                                            )
                                            DialogHelper.show(
                                                activity,
                                                FeedbackAlertDialog()
                                            )
                                        }
                                        "4" -> {
                                            activity.viewModel.sendViolationInfo(
                                                content,
                                                StringUtil.set2String(
                                                    SensitiveWordUtil.getSensitiveWordLevel4(
                                                        WordsTypeUtil.changeT_S(
                                                            content.trim().toString()
                                                                .lowercase()
                                                        )
                                                    )
                                                ),
                                                levelBean.level
                                            )
                                            DialogHelper.show(
                                                activity,
                                                FeedbackAlertDialog()
                                            )
                                        }
                                        else -> {

                                        }
                                    }
                                } else {
                                    // Unlike checkEdit there is no separate question, so content
                                    // fills both the content slot and the last argument.
                                    val message = PaintChatAIInfoBean(
                                        false,
                                        type,
                                        false,
                                        content,
                                        "",
                                        false,
                                        content
                                    )
                                    // The routing is the same as in checkEdit: OPEN_AD decides
                                    // between direct adding and thirdPartySensitiveCheck.
                                    if (AdConfig.OPEN_AD) {
                                        activity.viewModel.addUserChatInfo(activity, message)
                                    } else {
                                        activity.viewModel.thirdPartySensitiveCheck(message)
                                    }
                                }
                            }
                        } else {
                            // As in checkEdit, the spoken text is discarded while both word lists
                            // are fetched again.
                            ToastUtil.showAtCenter("网络异常，请重试")
                            activity.viewModel.getWord(activity)
                            activity.viewModel.getType2Word(activity)
                        }
                    }
                })
            )
        }
    }
}
