/*
 * Connects the assistant chat screen's controls and the chat adapter's callbacks to actions:
 * switching between typed and voice input, launching the OCR camera, sending a question, resetting
 * the conversation, speaking answers aloud, rating, collecting, copying and sharing replies, and
 * inserting preset question/answer pairs. Building the helper is what turns all of this on,
 * because its init block registers the listeners. Each adapter row is read as a Pair whose first
 * AssistantChatAIInfoBean carries the speaking flag, the satisfaction state and the text. Sending
 * and voice input are refused while activity.isAnswerLoading is true, and user type 3 is sent to
 * login first.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View

import com.baidu.ocr.ui.camera.CameraActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.feedback.dialog.AssistantAnswerFeedbackDialog
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.main.assistant.dialog.AssistantChatShareDialog
import com.sw.chatgpt.core.main.chat.dialog.PortraitAlertDialog
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityAssistantChatBinding
import com.sw.chatgpt.dialog.ResetConversationDialog
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.SpeechUtil

/**
 * Holds no state of its own beyond its constructor values; id is passed unchanged to the check
 * helper, the view model and new chat beans, so every action it triggers applies to that
 * conversation.
 */
class AssistantChatListenerHelper(
    var activity: AssistantChatActivity,
    var adapter: AssistantChatAdapter,
    var id: Int,
    val portraitItemBean: PortraitItemBean
) : OnFastClickListener(), OnItemChildClickListener, AssistantChatAdapter.PopItemClickListener,
    AssistantChatAdapter.DefaultQuestionClickListener,
    View.OnTouchListener {

    /**
     * Registration happens once per instance; a second helper built for the same activity and
     * adapter would replace these listeners with its own.
     */
    init {
        adapter.setOnItemChildClickListener(this)
        adapter.setOnPopItemClickListener(this)
        adapter.setOnDefaultQuestionClickListener(this)
        activity.binding.chatMain.tvChatSpeech.setOnTouchListener(this)
        activity.binding.chatMain.ivChatEditChange.setOnClickListener(this)
        activity.binding.chatMain.ivChatSend.setOnClickListener(this)
        activity.binding.chatMain.ivChatScan.setOnClickListener(this)
        activity.binding.chatMain.ivChatSetting.setOnClickListener(this)
        activity.binding.chatMain.ivComplaint.setOnClickListener(this)
    }

    /**
     * Picks the action by view id; only the five views registered in init reach this method
     * through the listeners set here.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_chat_edit_change -> {
                // The selected flag is the only record of the input mode, so it must be flipped
                // before initBottomView reads it.
                activity.binding.chatMain.ivChatEditChange.isSelected =
                    !activity.binding.chatMain.ivChatEditChange.isSelected
                initBottomView()
            }

            R.id.iv_chat_scan -> {

                // When SpOcr reports the OCR side as not initialised, the tap is dropped with no
                // message.
                if (!SpOcr.getInit()){
                    return
                }
                // The camera is launched only when checkPermission returns true; the string
                // argument is the explanation shown to the user for the camera request.
                if (PermissionUtil().checkPermission(
                        activity,
                        Manifest.permission.CAMERA,
                        "使用文字识别功能需要相机权限"

                    )
                ) {
                    val intent = Intent(activity, CameraActivity::class.java)
                    // The capture is written to the file from FileUtil.getSaveFile, so the
                    // activity can read it from that known path once the camera returns.
                    intent.putExtra(
                        CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath
                    )
                    intent.putExtra(
                        CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL
                    )
                    // The request code lets the activity tell this camera result apart from other
                    // results when it comes back.
                    activity.startActivityForResult(intent, activity.REQUEST_CODE_GENERAL_BASIC);
                }
            }

            R.id.iv_chat_send -> {
                // Order of checks: an answer in progress wins over everything, then user type 3
                // goes to login, and only otherwise is the typed text checked and sent; the same
                // edit text is passed as both arguments of checkEdit.
                if (!activity.isAnswerLoading) {
                    if (SpUser.getUserInfo().type != 3) {
                        AssistantChatInfoCheckHelper(activity, id).checkEdit(
                            activity.binding.chatMain.etChatInfo.text.toString(),
                            activity.binding.chatMain.etChatInfo.text.toString()
                        )
                    } else {
                        LoginActivity.start(activity, 1)
                    }
                } else {
                    ToastUtil.show("AI正在回答中，请稍后再提问哦")
                }
            }

            R.id.iv_chat_setting -> {
                // A new popup helper is made on every tap; its listener only handles the reset
                // choice.
                val chatPopupWindowHelper = AssistantChatPopupWindowHelper(activity)
                chatPopupWindowHelper.initPopupWindow(
                    activity.binding.chatMain.ivChatSetting,
                    object : AssistantChatPopupWindowHelper.OnPopWindowSelectListener {
                        override fun resetConversation() {
                            // Reset is refused while an answer is loading; otherwise nothing is
                            // deleted until the user confirms the dialog.
                            if (!activity.isAnswerLoading) {
                                DialogHelper.show(
                                    activity,
                                    ResetConversationDialog().setListener(
                                        object : SingleListener {
                                            override fun onConfirm() {
                                                activity.viewModel.deleteMoreChatInfo(
                                                    activity,
                                                    id
                                                )
                                            }

                                        }
                                    )
                                )
                            } else {
                                ToastUtil.showAtCenter("正在回答中,请等待回答结束")
                            }
                        }
                    }
                )
            }

            R.id.iv_complaint -> {
                activity.startActivity(ComplaintActivity::class.java)
            }

            // Same confirm-then-delete flow as the popup's reset entry, with the same loading
            // guard.
            R.id.iv_reset_conversation -> {
                if (!activity.isAnswerLoading) {
                    DialogHelper.show(
                        activity,
                        ResetConversationDialog().setListener(
                            object : SingleListener {
                                override fun onConfirm() {
                                    activity.viewModel.deleteMoreChatInfo(activity, id)
                                }
                            }
                        )
                    )
                } else {
                    ToastUtil.showAtCenter("正在回答中,请等待回答结束")
                }

            }
        }
    }

    /**
     * Rows are cast to Pair<AssistantChatAIInfoBean, Boolean> without checking; a row of another
     * type would throw ClassCastException here.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cl_lock -> {
                activity.startActivity(SubscriptionActivity::class.java)
            }

            R.id.svga_ai_speech -> {
                // Tapping a row that is already speaking stops playback; otherwise playback
                // starts. Below API 26 an alert is shown first unless
                // SpAIPortrait.getDialogAlert() is true; for example API 24 with the flag false
                // shows the dialog and speaks only on confirm, while API 30 speaks at once.
                if ((adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.speaking) {
                    stopSpeech()
                } else {
                    if (Build.VERSION.SDK_INT < 26) {
                        if (SpAIPortrait.getDialogAlert()) {
                            startSpeech(
                                position,
                                (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.content
                            )
                        } else {
                            DialogHelper.show(
                                activity,
                                PortraitAlertDialog().setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        startSpeech(
                                            position,
                                            (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.content
                                        )
                                    }
                                })
                            )
                        }
                    } else {
                        startSpeech(
                            position,
                            (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.content
                        )
                    }
                }
            }

            R.id.tv_satisfaction -> {
                // Always acts on the last row, whatever position was tapped. The dialog opens only
                // while that row's satisfactionStatus is not 2, and confirming sets it to 2, so
                // each last answer can be rated once.
                if ((adapter.data[adapter.data.size - 1] as Pair<AssistantChatAIInfoBean, Boolean>).first.satisfactionStatus != 2) {
                    DialogHelper.show(
                        activity,
                        AssistantAnswerFeedbackDialog(
                            (adapter.data[adapter.data.size - 1] as Pair<AssistantChatAIInfoBean, Boolean>).first
                        ).setListener(object : SingleParameterListener<Int> {
                            override fun onConfirm(t: Int) {
                                // The value returned by the dialog is stored as satisfactionId,
                                // the bean is saved through updateAiInfo, and the whole list is
                                // redrawn.
                                val data = adapter.data
                                (data[data.size - 1] as Pair<AssistantChatAIInfoBean, Boolean>).first.satisfactionStatus = 2
                                (data[data.size - 1] as Pair<AssistantChatAIInfoBean, Boolean>).first.satisfactionId = t
                                activity.viewModel.updateAiInfo(
                                    activity,
                                    (data[data.size - 1] as Pair<AssistantChatAIInfoBean, Boolean>).first
                                )
                                adapter.notifyDataSetChanged()
                            }
                        })
                    )
                }
            }

        }
    }

    /**
     * User type 3 gets a login prompt, where cancelling does nothing. For other users the row's
     * question and content are saved under activity.title, which throws if the title is null.
     */
    override fun collect(position: Int) {
        if (SpUser.getUserInfo().type == 3) {
            DialogHelper.show(
                activity,
                AlertLoginDialog().setListener(object : OppositeListener {
                    override fun onConfirm() {
                        activity.startActivity(LoginActivity::class.java)
                    }

                    override fun onCancel() {

                    }
                })
            )
        } else {
            activity.viewModel.addMsgCollection(
                activity.title!!,
                (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.question,
                (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.content
            )
        }
    }

    /**
     * Puts the text on the system clipboard as plain text, replacing the previous clip, then
     * confirms with a toast.
     */
    override fun copy(str: String) {
        val clipboards =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboards.setPrimaryClip(ClipData.newPlainText("Label", str))
        ToastUtil.show("已复制到粘贴板~")
    }

    /**
     * Uses the same API-level and alert checks as the row speech button, but speaks the row's
     * content read from the adapter rather than str, and does not first check whether the row is
     * already speaking.
     */
    override fun speak(position: Int, str: String) {
        if (Build.VERSION.SDK_INT < 26) {
            if (SpAIPortrait.getDialogAlert()) {
                startSpeech(
                    position,
                    (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.content
                )
            } else {
                DialogHelper.show(
                    activity,
                    PortraitAlertDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            startSpeech(
                                position,
                                (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.content
                            )
                        }
                    })
                )
            }
        } else {
            startSpeech(
                position,
                (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first.content
            )
        }
    }

    /**
     * The share dialog gets the row's bean itself, not a copy made here.
     */
    override fun share(position: Int) {
        DialogHelper.show(
            activity, AssistantChatShareDialog(
                (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>).first
            )
        )
    }

    /**
     * Throws if the activity title is null, because of the non-null assertion on the contains
     * result. A title containing the marker text also stores the question as
     * activity.defaultQuestion.
     */
    override fun click(bean: DefaultQuestionBean.Item) {
        val title2 = activity.title?.contains("翻译")
        if (title2!!) {
            activity.defaultQuestion = bean.question!!
        }
        // Adds the question as a user entry and then the preset answer as an AI entry. Both beans
        // carry id and the question and differ in the third and fifth flags and in their content.
        // A null question or answer throws.
        activity.viewModel.addAutoUserChatInfo(
            activity,
            AssistantChatAIInfoBean(
                false,
                id,
                false,
                bean.question!!,
                false,
                bean.question!!,
                true
            )
        )
        activity.viewModel.addAiAutoChatInfo(
            activity,
            AssistantChatAIInfoBean(
                false,
                id,
                true,
                bean.answer!!,
                true,
                bean.question!!,
                true
            )
        )
    }

    // Press to start voice input, release to stop listening
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // User type 3 is sent to login and the touch is not consumed; while an answer is loading a
        // toast is shown and the touch is likewise not consumed.
        when (SpUser.getUserInfo().type) {
            3 -> {
                LoginActivity.start(activity, 1)
                return false
            }
            else -> {
                if (activity.isAnswerLoading) {
                    ToastUtil.show("AI正在回答中，请稍后再提问哦")
                    return false
                }

                when (event?.action) {
                    // Returning true on the press keeps the rest of the gesture coming to this
                    // listener, so the matching release can end listening.
                    MotionEvent.ACTION_DOWN -> {
                        AssistantChatInfoCheckHelper(activity, id).checkTalk()
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Listening is ended through an event-bus message rather than a direct
                        // call; any other action, ACTION_CANCEL included, returns false without
                        // posting it.
                        EventBusHelper.post(StopListenEvent())
                        return true
                    }

                    else -> {
                        return false

                    }
                }
            }
        }
    }

    /**
     * Selected means voice mode: the edit area is removed with GONE and the hold-to-talk view is
     * shown. Unselected hides the speech view with INVISIBLE, so it still keeps its layout space.
     */
    private fun initBottomView() {
        if (activity.binding.chatMain.ivChatEditChange.isSelected) {
            activity.binding.chatMain.clChatEdit.visibility = View.GONE
            activity.binding.chatMain.tvChatSpeech.visibility = View.VISIBLE
        } else {
            activity.binding.chatMain.clChatEdit.visibility = View.VISIBLE
            activity.binding.chatMain.tvChatSpeech.visibility = View.INVISIBLE
        }
    }

    /**
     * Each call creates its own SpeechUtil. The row at position is looked up again when playback
     * begins, not when this method is called.
     */
    private fun startSpeech(position: Int, speechStr: String) {
        val speech = SpeechUtil(activity)
        speech.startSpeech(speechStr, object : SpeechUtil.SpeechStartListener {
            override fun onBegin() {
                val data = (adapter.data[position] as Pair<AssistantChatAIInfoBean, Boolean>)
                // The flag is toggled rather than set to true, then the list is redrawn and the
                // portrait is put in status 1.
                data.first.speaking = !data.first.speaking
                adapter.notifyDataSetChanged()
                activity.setPortraitStatus(1)

            }

            override fun onCompleted() {
                // On completion every row's speaking flag is cleared, not just the one that
                // started, so at most the rows redrawn afterwards show as idle; the portrait
                // returns to status 0.
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].first.speaking = false
                }
                adapter.notifyDataSetChanged()
                activity.setPortraitStatus(0)

            }

            override fun onStop() {
                // A stopped playback resets the list and portrait exactly as a finished one does.
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].first.speaking = false
                }
                adapter.notifyDataSetChanged()
                activity.setPortraitStatus(0)

            }

        })
    }

    /**
     * Uses a fresh SpeechUtil to stop playback; its callback clears every row's speaking flag and
     * sets portrait status 0, as startSpeech's own callbacks do.
     */
    private fun stopSpeech() {
        val speech = SpeechUtil(activity)
        speech.stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].first.speaking = false
                }
                adapter.notifyDataSetChanged()
                activity.setPortraitStatus(0)
            }

        })
    }
}
