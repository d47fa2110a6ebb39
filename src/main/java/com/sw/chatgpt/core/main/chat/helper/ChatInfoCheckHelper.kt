/*
 * Screens a user's chat text before it reaches the chat fragment's view model, from three entry
 * points: typed text, recognised speech and a re-asked question. Each entry point runs its own
 * sequence of checks: the stored ban flag, an active warning period, empty input, and whether both
 * sensitive word lists are loaded. It then tests the trimmed, lowercased text with
 * SensitiveWordUtil.contains. The returned level picks the outcome: level 1 only reports, levels 2
 * and 3 report and still send, level 4 reports and opens a feedback dialog, and no match sends
 * without a report. All decisions read state from SpUser, SpSensitiveWord and AdConfig, and the
 * helper keeps nothing beyond the fragment and portrait it is built with.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.Manifest
import android.text.TextUtils
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.FeedbackTipDialog
import com.sw.chatgpt.core.feedback.dialog.QuestionFeedbackDialog
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.dialog.StartListenDialog
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

/**
 * Holds the host ChatFragment, whose viewModel receives every report and send, and the portrait
 * whose id goes into each ChatAIInfoBean built here. Because fragment is a var read through the
 * helper, dialog callbacks use whatever fragment is assigned when they fire, not when they were
 * created.
 */
class ChatInfoCheckHelper(
    var fragment: ChatFragment,
    val portraitItemBean: PortraitItemBean
) {
    /**
     * 发送编辑框消息
     */
    fun checkEdit(content: String, question: String) {
        // The first true branch wins. A banned account never reaches the warning test, and during
        // a ban or an active warning even blank text gets the dialog rather than the empty-input
        // toast. Text is matched only after both word list flags report loaded.
        when{
            //判断是否封禁
            SpUser.getAlertStatus() -> {
                // Ban branch: nothing is sent or reported. The dialog's only action is its confirm
                // callback, which opens the customer service screen through the fragment.
                DialogHelper.show(fragment, BannedAlertDialog(
                    "您的账号存在违规，请联系客服解封", "联系客服"
                ).setListener(object : SingleListener {
                    override fun onConfirm() {
                        fragment.startActivity(CustomerServerInfoActivity::class.java)
                    }
                }))
            }
            //判断是否预警封禁
            DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(),"yyyy-MM-dd HH:mm:ss") > 0 && (DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(),"yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis() > 0) -> {
                // Warning branch: the stored end time is parsed with the pattern above and blocks
                // sending only while the result is positive and greater than
                // System.currentTimeMillis(). For example, an end time parsed to 1,000 ms after
                // now shows this dialog, and one parsed to 1,000 ms before now falls through. The
                // dialog has no listener, and the alert count, start time, user name and end time
                // are inserted inside coloured HTML font tags.
                DialogHelper.show(fragment, BannedAlertDialog(
                    "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                    "我已知晓"
                ))
            }
            //判断trim 后内容是否为空
            TextUtils.isEmpty(
                content.trim()
            ) -> {
                // Reached for whitespace-only input, for example "  \n" trims to empty. Nothing is
                // reported or sent.
                ToastUtil.show("请输入您要查询的内容")
            }
            //判断词库是否加载完成
            SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init() -> {
                // Matching runs on content.trim().lowercase() passed through
                // WordsTypeUtil.changeT_S, so "  ABC " is tested as the converted form of "abc".
                // The reports and beans below still carry the original, untrimmed content.
                val bean: LevelBean = SensitiveWordUtil.contains(
                    WordsTypeUtil.changeT_S(
                        content.trim().lowercase()
                    )
                )
                // For a match, each level branch recomputes the same normalised string for its own
                // getSensitiveWordLevelN call. It joins that set with StringUtil.set2String as the
                // reported word list, sent together with bean.level.
                if (bean.isFlag) {
                    // Levels are compared as strings. Level "1" reports and stops, so the message
                    // is never sent. Any value outside "1" to "4" hits the empty else branch,
                    // leaving a flagged message neither reported nor sent.
                    when (bean.level) {
                        "1" -> {
                            //一级只上报违规
                            fragment.viewModel.sendViolationInfo(content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                bean.level)
                        }
                        "2" -> {
                            //二级上报违规后继续发送
                            fragment.viewModel.sendViolationInfo(content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                bean.level)
                            // The first constructor argument is true here and false on the
                            // no-match path, so the bean records that a level 2 or 3 word was
                            // found. The content fills the sixth slot and the question the eighth.
                            val chatAIInfoBean = ChatAIInfoBean(true, -1, 1, portraitItemBean.id,false,
                                content, false, question,true
                            )
                            // With AdConfig.OPEN_AD set, the bean goes straight to addUserChatInfo
                            // with the fragment's context; otherwise it goes to
                            // thirdPartySensitiveCheck. requireContext needs the fragment to be
                            // attached, so this must run while the fragment is on screen.
                            if(AdConfig.OPEN_AD){
                                fragment.viewModel.addUserChatInfo(fragment.requireContext(),chatAIInfoBean)
                            }else{
                                fragment.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                            }
                        }
                        "3" -> {
                            //三级上报违规后继续发送
                            fragment.viewModel.sendViolationInfo(content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                bean.level)
                            // Level 3 builds the same flagged bean as level 2. The two branches
                            // differ only in which getSensitiveWordLevelN call supplies the
                            // reported words.
                            val chatAIInfoBean = ChatAIInfoBean(true, -1, 1, portraitItemBean.id,false,
                                content, false, question,true
                            )
                            if(AdConfig.OPEN_AD){
                                fragment.viewModel.addUserChatInfo(fragment.requireContext(),chatAIInfoBean)
                            }else{
                                fragment.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                            }
                        }
                        "4" -> {
                            //四级直接提示违规
                            fragment.viewModel.sendViolationInfo(content,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel4(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                bean.level)
                            // Level 4 never sends. After the report a tip dialog opens, and only
                            // its confirm opens the question feedback dialog. That dialog receives
                            // 1, the level 4 word list recomputed when confirm is pressed, the
                            // original content and 0.
                            DialogHelper.show(
                                fragment, FeedbackTipDialog()
                                    .setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            DialogHelper.show(
                                                fragment,
                                                QuestionFeedbackDialog(
                                                    1,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                                            WordsTypeUtil.changeT_S(
                                                                content
                                                                    .trim()
                                                                    .lowercase()
                                                            )
                                                        )
                                                    ),
                                                    content,
                                                    0
                                                )
                                            )
                                        }
                                    })
                            )
                        }
                        else -> {
                        }
                    }
                } else {
                    //未命中敏感词，直接发送
                    val chatAIInfoBean = ChatAIInfoBean(false, -1, 1, portraitItemBean.id,false,
                        content, false, question,true
                    )
                    // Unflagged typed text is sent without a violation report, with false as the
                    // bean's first argument. It still follows the same AdConfig.OPEN_AD routing as
                    // levels 2 and 3.
                    if(AdConfig.OPEN_AD){
                        fragment.viewModel.addUserChatInfo(fragment.requireContext(),chatAIInfoBean)
                    }else{
                        fragment.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                    }
                }
            }
            else -> {
                // Reached when either list flag is false. The typed text is not kept here, so the
                // user has to send again. Both lists are requested anew every time this branch
                // runs, even if one of them was already loaded.
                ToastUtil.showAtCenter("网络异常，请重试")
                fragment.viewModel.getWord(fragment.requireContext())
                fragment.viewModel.getType2Word(fragment.requireContext())
            }
        }
    }

    /**
     * 发送录音识别消息
     */
    fun checkTalk() {
        // The host activity must be a BaseActivity or the cast throws ClassCastException. The
        // message string is handed to the permission check, and when the check returns false the
        // method ends without opening the listening dialog.
        if (PermissionUtil().checkPermission(
                fragment.requireActivity() as BaseActivity,
                Manifest.permission.RECORD_AUDIO, "使用语音识别功能需要录音权限"
            )
        ) {
            // Every check for speech runs inside the dialog callback, using the recognised string
            // as content. Ban, warning and word list state are therefore read when recognition
            // confirms, not when listening started.
            DialogHelper.show(
                fragment, StartListenDialog()
                    .setListener(object : SingleParameterListener<String> {
                        override fun onConfirm(content: String) {
                            // The order differs from checkEdit: word list readiness is tested
                            // first, so unloaded lists give the network toast even to a banned
                            // account. Recognised text that is empty after trimming falls through
                            // with no toast and no dialog.
                            when {
                                //判断词库是否加载完成
                                SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init() -> {
                                    //判断trim 后内容是否为空
                                    if (!TextUtils.isEmpty(
                                            content.trim()
                                        )
                                    ) {
                                        // Ban, then active warning period, using the same tests
                                        // and dialogs as checkEdit. Neither branch reports the
                                        // speech.
                                        when {
                                            //判断是否封禁
                                            SpUser.getAlertStatus() -> {
                                                DialogHelper.show(
                                                    fragment,
                                                    BannedAlertDialog(
                                                        "您的账号存在违规，请联系客服解封", "联系客服"
                                                    )
                                                        .setListener(object : SingleListener {
                                                            override fun onConfirm() {
                                                                fragment.startActivity(
                                                                    CustomerServerInfoActivity::class.java
                                                                )
                                                            }
                                                        })
                                                )
                                            }
                                            //判断是否预警封禁
                                            DateUtil.getStringToTimeLong(
                                                SpUser.getAlertEndTime(),
                                                "yyyy-MM-dd HH:mm:ss"
                                            ) > 0 && (DateUtil.getStringToTimeLong(
                                                SpUser.getAlertEndTime(),
                                                "yyyy-MM-dd HH:mm:ss"
                                            ) - System.currentTimeMillis() > 0) -> {
                                                // Same parsed end time condition and message as
                                                // checkEdit. The recognised speech is dropped once
                                                // this dialog shows.
                                                DialogHelper.show(
                                                    fragment,
                                                    BannedAlertDialog(
                                                        "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                                                        "我已知晓"
                                                    )
                                                )
                                            }
                                            else -> {
                                                // Same normalisation and level handling as
                                                // checkEdit. Speech has no separate question, so the
                                                // recognised content is also used wherever checkEdit
                                                // passes question.
                                                val bean: LevelBean = SensitiveWordUtil.contains(
                                                    WordsTypeUtil.changeT_S(
                                                        content.trim().lowercase()
                                                    )
                                                )
                                                // The clean path for speech below and flagged
                                                // level 2 and 3 speech both honour
                                                // AdConfig.OPEN_AD, the same as in checkEdit.
                                                if (bean.isFlag) {
                                                    // Levels are string keys here as well. Level 1 only
                                                    // reports, and an unrecognised level leaves the
                                                    // speech unreported and unsent.
                                                    when (bean.level) {
                                                        "1" -> {
                                                            //一级只上报违规
                                                            fragment.viewModel.sendViolationInfo(content,
                                                                StringUtil.set2String(
                                                                    SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                                                bean.level)
                                                        }
                                                        "2" -> {
                                                            //二级上报违规后继续发送
                                                            fragment.viewModel.sendViolationInfo(content,
                                                                StringUtil.set2String(
                                                                    SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                                                bean.level)
                                                            // Identical to the typed level 2 bean except that
                                                            // content fills both the sixth and the eighth slot.
                                                            val chatAIInfoBean = ChatAIInfoBean(true, -1, 1, portraitItemBean.id,false,
                                                                content, false, content,true
                                                            )
                                                            if(AdConfig.OPEN_AD){
                                                                fragment.viewModel.addUserChatInfo(fragment.requireContext(),chatAIInfoBean)
                                                            }else{
                                                                fragment.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                                                            }
                                                        }
                                                        "3" -> {
                                                            //三级上报违规后继续发送
                                                            fragment.viewModel.sendViolationInfo(content,StringUtil.set2String(
                                                                SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                                                bean.level)
                                                            val chatAIInfoBean = ChatAIInfoBean(true, -1, 1, portraitItemBean.id,false,
                                                                content, false, content,true
                                                            )
                                                            if(AdConfig.OPEN_AD){
                                                                fragment.viewModel.addUserChatInfo(fragment.requireContext(),chatAIInfoBean)
                                                            }else{
                                                                fragment.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                                                            }
                                                        }
                                                        "4" -> {
                                                            //四级直接提示违规
                                                            fragment.viewModel.sendViolationInfo(content,StringUtil.set2String(
                                                                SensitiveWordUtil.getSensitiveWordLevel4(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                                                bean.level)
                                                            // Level 4 speech is reported and not sent.
                                                            // Confirming the tip opens the same question
                                                            // feedback dialog, with the same arguments as for
                                                            // typed text.
                                                            DialogHelper.show(
                                                                fragment, FeedbackTipDialog()
                                                                    .setListener(object :
                                                                        SingleListener {
                                                                        override fun onConfirm() {
                                                                            DialogHelper.show(
                                                                                fragment,
                                                                                QuestionFeedbackDialog(
                                                                                    1,
                                                                                    StringUtil.set2String(
                                                                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                                                                            WordsTypeUtil.changeT_S(
                                                                                                content
                                                                                                    .trim()
                                                                                                    .lowercase()
                                                                                            )
                                                                                        )
                                                                                    ),
                                                                                    content, 0
                                                                                )
                                                                            )
                                                                        }
                                                                    })
                                                            )
                                                        }
                                                        else -> {
                                                        }
                                                    }
                                                } else {
                                                    //未命中敏感词，直接发送
                                                    val chatAIInfoBean = ChatAIInfoBean(
                                                        false,
                                                        -1,
                                                        1,
                                                        portraitItemBean.id,
                                                        false,
                                                        content,
                                                        false,
                                                        content,
                                                        true
                                                    )
                                                    if(AdConfig.OPEN_AD){
                                                        fragment.viewModel.addUserChatInfo(fragment.requireContext(),chatAIInfoBean)
                                                    }else{
                                                        fragment.viewModel.thirdPartySensitiveCheck(chatAIInfoBean)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // Reached only when a list flag is false. The recognised text
                                    // is discarded with this callback, and both lists are
                                    // requested again.
                                    ToastUtil.showAtCenter("网络异常，请重试")
                                    //词库未下载完成，重新下载
                                    fragment.viewModel.getWord(fragment.requireContext())
                                    fragment.viewModel.getType2Word(fragment.requireContext())
                                }
                            }
                        }
                    })
            )
        }
    }

    /**
     * 发送重新询问内容
     */
    fun checkAskAgain(content: String, question: String) {
        // As in checkEdit, ban and warning are checked before emptiness. They sit in an outer when
        // so the inner one deals only with the content.
        when{
            //判断是否封禁
            SpUser.getAlertStatus() -> {
                DialogHelper.show(fragment, BannedAlertDialog(
                    "您的账号存在违规，请联系客服解封", "联系客服"
                ).setListener(object : SingleListener {
                    override fun onConfirm() {
                        fragment.startActivity(CustomerServerInfoActivity::class.java)
                    }
                }))
            }
            //判断是否预警封禁
            DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(),"yyyy-MM-dd HH:mm:ss") > 0 && (DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(),"yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis() > 0) -> {
                DialogHelper.show(fragment, BannedAlertDialog(
                    "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                    "我已知晓"
                ))
            }
            else -> {
                // Blank trimmed content shows the input toast. Otherwise matching waits for both
                // word list flags.
                when {
                    TextUtils.isEmpty(
                        content.trim()
                    ) -> {
                        ToastUtil.show("请输入您要查询的内容")
                    }
                    //判断词库是否加载完成
                    SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init() -> {
                        // Normalised exactly as in checkEdit before matching.
                        val bean: LevelBean = SensitiveWordUtil.contains(
                            WordsTypeUtil.changeT_S(
                                content.trim().lowercase()
                            )
                        )
                        // A re-ask never goes through addUserChatInfo or thirdPartySensitiveCheck,
                        // and AdConfig.OPEN_AD is not consulted. Allowed text goes to
                        // addAiChatInfo with a bean whose first argument is false even for levels
                        // 2 and 3, and whose fifth and seventh arguments are true, unlike the
                        // beans built in checkEdit and checkTalk.
                        if (bean.isFlag) {
                            when (bean.level) {
                                "1" -> {
                                    //一级只上报违规
                                    fragment.viewModel.sendViolationInfo(content,
                                        StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                        bean.level)
                                }
                                "2" -> {
                                    //二级上报违规,同时再次向ai发送问题
                                    fragment.viewModel.sendViolationInfo(content,
                                        StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                        bean.level)
                                    // The trailing true marks this request as coming from a level
                                    // 2 match. Level 3 passes true as well, and the no-match call
                                    // passes false.
                                    fragment.viewModel.addAiChatInfo(
                                        fragment.requireContext(),
                                        ChatAIInfoBean(
                                            false, -1, 1, portraitItemBean.id, true, content,
                                            true, question, true
                                        ),
                                        true
                                    )
                                }
                                "3" -> {
                                    //三级上报违规,同时再次向ai发送问题
                                    fragment.viewModel.sendViolationInfo(content,
                                        StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                        bean.level)
                                    // Level 3 mirrors level 2 exactly, including the bean and the
                                    // trailing true. Only the reported word list comes from
                                    // getSensitiveWordLevel3.
                                    fragment.viewModel.addAiChatInfo(
                                        fragment.requireContext(),
                                        ChatAIInfoBean(
                                            false, -1, 1, portraitItemBean.id, true, content,
                                            true, question, true
                                        ),
                                        true
                                    )
                                }
                                "4" -> {
                                    //四级直接提示违规
                                    fragment.viewModel.sendViolationInfo(content,
                                        StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel4(WordsTypeUtil.changeT_S(content.trim().lowercase()))),
                                        bean.level)
                                    // Level 4 reports, then shows the tip dialog. Nothing is
                                    // re-asked, and confirming the tip opens the question feedback
                                    // dialog with the recomputed level 4 words.
                                    DialogHelper.show(
                                        fragment,
                                        FeedbackTipDialog().setListener(object :
                                            SingleListener {
                                            override fun onConfirm() {
                                                DialogHelper.show(
                                                    fragment,
                                                    QuestionFeedbackDialog(
                                                        1,
                                                        StringUtil.set2String(
                                                            SensitiveWordUtil.getSensitiveWordLevel4(
                                                                WordsTypeUtil.changeT_S(
                                                                    content
                                                                        .trim()
                                                                        .lowercase()
                                                                )
                                                            )
                                                        ),
                                                        content,
                                                        0
                                                    )
                                                )
                                            }
                                        })
                                    )
                                }
                                else -> {
                                }
                            }
                        } else {
                            //未命中敏感词，再次向ai发送问题
                            fragment.viewModel.addAiChatInfo(
                                fragment.requireContext(),
                                ChatAIInfoBean(
                                    false, -1, 1, portraitItemBean.id, true, content,
                                    true, question, true
                                ),
                                false
                            )
                        }
                    }
                    else -> {
                        // Same recovery as the other entry points: a toast, then both lists are
                        // requested again. The re-ask is not retried here, so the user must
                        // trigger it again.
                        ToastUtil.showAtCenter("网络异常，请重试")
                        fragment.viewModel.getWord(fragment.requireContext())
                        fragment.viewModel.getType2Word(fragment.requireContext())
                    }
                }
            }
        }
    }
}
