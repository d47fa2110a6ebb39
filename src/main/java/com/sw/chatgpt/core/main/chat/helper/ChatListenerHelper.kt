/*
 * Wires the chat screen's controls and chat-list item actions to their behaviour: sending, voice
 * input, text recognition, QR scanning, settings, navigation, collecting, copying, sharing,
 * re-asking, feedback and reading answers aloud. The constructor registers one instance as the
 * click, item-child-click, pop-item and touch listener, so every event funnels into the overrides
 * below. Those overrides gate actions on the stored user type, the fragment's isStreamLoading flag
 * and cached switches, then delegate to ChatInfoCheckHelper, dialogs, activities or the fragment's
 * viewModel. Speech playback state lives in each ChatAIInfoBean's speaking flag and in the
 * fragment's portrait status, which the speech callbacks keep in step.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.baidu.ocr.ui.camera.CameraActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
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
import com.sw.chatgpt.core.feedback.dialog.ChatAnswerFeedbackDialog
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.main.chat.dialog.ChatShareDialog
import com.sw.chatgpt.core.main.chat.dialog.PortraitAlertDialog
import com.sw.chatgpt.core.main.chat.dialog.WebFunctionAlertDialog
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.core.qrcode.activity.CaptureActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.FragmentChatBinding
import com.sw.chatgpt.dialog.ResetConversationDialog
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.SpeechUtil

/**
 * The fragment supplies the binding, viewModel and streaming flag, the adapter supplies the
 * ChatAIInfoBean rows, and portraitItemBean identifies the conversation passed to
 * ChatInfoCheckHelper and used when history is deleted.
 */
class ChatListenerHelper(
    var fragment: ChatFragment,
    var adapter: ChatAdapter,
    val portraitItemBean: PortraitItemBean,
) : OnFastClickListener(), OnItemChildClickListener,
    ChatAdapter.PopItemClickListener, View.OnTouchListener {

    /**
     * Registration happens as soon as the helper is built, so the fragment's binding must already
     * be inflated when it is constructed; clicks go through OnFastClickListener into onViewClick,
     * and only the speech button gets the raw touch listener.
     */
    init {
        adapter.setOnItemChildClickListener(this)
        adapter.setOnPopItemClickListener(this)
        fragment.binding.chatMain.tvChatSpeech.setOnTouchListener(this)
        fragment.binding.chatMain.ivChatEditChange.setOnClickListener(this)
        fragment.binding.chatMain.ivChatSend.setOnClickListener(this)
        fragment.binding.chatMain.ivChatScan.setOnClickListener(this)
        fragment.binding.tvChatSubscribe.setOnClickListener(this)
        fragment.binding.ivChatSetting.setOnClickListener(this)
        fragment.binding.ivComplaint.setOnClickListener(this)
        fragment.binding.ivScanCode.setOnClickListener(this)
        fragment.binding.ivUserIcon.setOnClickListener(this)
    }

    /**
     * Dispatches by view id; ids not listed here fall through with no effect.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_chat_edit_change -> {
                // The selected state is the only record of the input mode: selected means voice
                // mode, and initBottomView reads it to decide which input is shown.
                fragment.binding.chatMain.ivChatEditChange.isSelected =
                    !fragment.binding.chatMain.ivChatEditChange.isSelected
                initBottomView()
            }
            // 文字识别
            R.id.iv_chat_scan -> {
                // Text recognition is skipped silently until SpOcr reports it initialised, and the
                // camera opens only once the camera permission check passes.
                if (!SpOcr.getInit()) return
                val permissionUtil = PermissionUtil()
                if (permissionUtil.checkPermission(
                        fragment.requireActivity() as BaseActivity,
                        Manifest.permission.CAMERA, "使用文字识别功能需要相机权限"
                    )
                ) {
                    // The camera screen writes its capture to the path from FileUtil.getSaveFile,
                    // and the fragment matches the result by REQUEST_CODE_GENERAL_BASIC.
                    val intent = Intent(fragment.requireActivity(), CameraActivity::class.java)
                    intent.putExtra(
                        CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath
                    )
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    fragment.startActivityForResult(intent, fragment.REQUEST_CODE_GENERAL_BASIC)
                }
            }
            // 发送
            R.id.iv_chat_send -> {
                // A send while an answer is still streaming only shows a toast, so two answers
                // never stream at once from this button.
                if (!fragment.isStreamLoading) {
                    // A stored user type of 3 is sent to the login screen instead of having the
                    // message checked.
                    if (SpUser.getUserInfo().type == 3) {
                        LoginActivity.start(fragment.requireActivity(), 1)
                    } else {
                        // The typed text is passed as both arguments; ChatInfoCheckHelper decides
                        // whether and how it is sent.
                        ChatInfoCheckHelper(fragment, portraitItemBean).checkEdit(
                            fragment.binding.chatMain.etChatInfo.text.toString(),
                            fragment.binding.chatMain.etChatInfo.text.toString()
                        )
                    }
                } else {
                    ToastUtil.show("AI正在回答中，请稍后再提问哦")
                }
            }
            // 更多设置按钮
            R.id.iv_chat_setting -> {
                // The settings popup is anchored to the settings icon; its only callback here is
                // resetting the conversation.
                SettingPopupWindowHelper(fragment).initPopupWindow(
                    fragment.binding.ivChatSetting,
                    object : SettingPopupWindowHelper.OnPopWindowSelectListener {
                        override fun resetConversation() {
                            // Reset is refused while streaming; otherwise a confirmation dialog
                            // must be accepted before the conversation's history is deleted by
                            // portrait id.
                            if (!fragment.isStreamLoading) {
                                DialogHelper.show(fragment, ResetConversationDialog().setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        fragment.viewModel.deletePortraitChatInfo(fragment.requireContext(), portraitItemBean.id)
                                    }
                                }))
                            } else {
                                ToastUtil.showAtCenter("正在回答中,请等待回答结束")
                            }
                        }
                    }
                )
            }
            // 投诉按钮
            R.id.iv_complaint -> {
                fragment.startActivity(ComplaintActivity::class.java)
            }
            // 扫码按钮
            R.id.iv_scan_code -> {
                // A notice dialog comes first; after confirming, a stored status of 3 with camera
                // permission opens the QR scanner, and any other status opens the subscription
                // screen.
                DialogHelper.show(fragment, WebFunctionAlertDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        if (SpUser.getStatus() == 3) {
                            val permissionUtil = PermissionUtil()
                            if (permissionUtil.checkPermission(
                                    fragment.requireActivity() as BaseActivity,
                                    Manifest.permission.CAMERA, "使用文字识别功能需要相机权限"
                                )
                            ) {
                                fragment.startActivity(CaptureActivity::class.java)
                            }
                        } else {
                            fragment.startActivity(SubscriptionActivity::class.java)
                        }
                    }
                }))
            }
            // 用户头像
            R.id.iv_user_icon -> {
                fragment.startActivity(UserCenterActivity::class.java)
            }
            // 订阅按钮
            R.id.tv_chat_subscribe -> {
                fragment.startActivity(SubscriptionActivity::class.java)
            }
        }
    }

    /**
     * The adapter parameter shadows the field of the same name, so these branches read rows
     * through the list that raised the event.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // ai说话
            R.id.svga_ai_speech -> {
                // Tapping the speech icon on a row that is already speaking stops playback instead
                // of restarting it.
                if ((adapter.data[position] as ChatAIInfoBean).speaking) {
                    stopSpeech()
                } else {
                    // Below Android 8.0 a notice dialog is shown before speaking unless
                    // SpAIPortrait.getDialogAlert() is already true; from 8.0 on, speech starts
                    // straight away.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        if (SpAIPortrait.getDialogAlert()) {
                            startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
                        } else {
                            DialogHelper.show(fragment, PortraitAlertDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
                                }
                            }))
                        }
                    } else {
                        startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
                    }
                }
            }
            // 激活会员按钮
            R.id.cl_lock -> {
                fragment.startActivity(SubscriptionActivity::class.java)
            }
            // 反馈建议
            R.id.tv_satisfaction -> {
                // Feedback can be given once per answer: a satisfactionStatus of 2 marks it as
                // given, and such rows ignore further taps.
                if ((adapter.data[position] as ChatAIInfoBean).satisfactionStatus != 2) {
                    DialogHelper.show(
                        fragment,
                        ChatAnswerFeedbackDialog(adapter.data[position] as ChatAIInfoBean).setListener(
                            object : SingleParameterListener<Int> {
                                // t is the choice handed back by the feedback dialog and is stored
                                // as satisfactionId.
                                override fun onConfirm(t: Int) {
                                    (adapter.data[position] as ChatAIInfoBean).satisfactionStatus = 2
                                    (adapter.data[position] as ChatAIInfoBean).satisfactionId = t
                                    // The row is changed in place first, then persisted through
                                    // the viewModel, so the list and storage hold the same values.
                                    fragment.viewModel.updateAiInfo(fragment.requireContext(), adapter.data[position] as ChatAIInfoBean)
                                    // Adapter positions exclude header views, so the header count
                                    // is added to reach the RecyclerView position, e.g. row 2 with
                                    // one header refreshes position 3; the id payload asks for a
                                    // partial rebind.
                                    adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.tv_satisfaction)
                                }
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Collecting needs an account: user type 3 gets a login prompt whose cancel does nothing, and
     * other users save the row's question and answer under a fixed category title.
     */
    override fun collect(position: Int) {
        if (SpUser.getUserInfo().type == 3) {
            DialogHelper.show(fragment, AlertLoginDialog().setListener(object : OppositeListener {
                override fun onConfirm() {
                    fragment.startActivity(LoginActivity::class.java)
                }

                override fun onCancel() {
                }
            }) as DialogFragment)
        } else {
            fragment.viewModel.addMsgCollection(
                "AI聊天", (adapter.data[position] as ChatAIInfoBean).question,
                (adapter.data[position] as ChatAIInfoBean).content,
            )
        }
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms with a toast.
     */
    override fun copy(str: String) {
        val clip = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", str)
        clip.setPrimaryClip(mClipData)
        ToastUtil.show("已复制到粘贴板~")
    }

    /**
     * Reads aloud the content of the row at position, with the same Android-version and
     * notice-dialog gate as the speech icon.
     */
    override fun speak(position: Int, str: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (SpAIPortrait.getDialogAlert()) {
                startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
            } else {
                DialogHelper.show(fragment, PortraitAlertDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
                    }
                }))
            }
        } else {
            startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
        }
    }

    /**
     * Re-asks by sending the row's stored question back through ChatInfoCheckHelper, once as each
     * argument.
     */
    override fun askAgain(position: Int) {
        ChatInfoCheckHelper(fragment, portraitItemBean)
            .checkAskAgain(
                (adapter.data[position] as ChatAIInfoBean).question,
                (adapter.data[position] as ChatAIInfoBean).question
            )
    }

    /**
     * Opens the share dialog for the answer at this position.
     */
    override fun share(position: Int) {
        DialogHelper.show(fragment, ChatShareDialog(adapter.data[position] as ChatAIInfoBean))
    }

    /**
     * The return value controls the gesture: returning true on ACTION_DOWN claims it, so the
     * matching ACTION_UP reaches this listener too.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Unlogged type 3 users are sent to login and the touch is declined, so no recording
        // starts for them.
        if (SpUser.getUserInfo().type == 3) {
            fragment.activity?.let { LoginActivity.start(it, 1) }
            return false
        } else if (fragment.isStreamLoading) {
            ToastUtil.show("AI正在回答中，请稍后再提问哦")
            return false
        } else {
            // Pressing down starts listening through ChatInfoCheckHelper.checkTalk; lifting the
            // finger posts StopListenEvent for whichever component is listening.
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    ChatInfoCheckHelper(fragment, portraitItemBean).checkTalk()
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    EventBusHelper.post(StopListenEvent())
                    return true
                }
            }
            // Other actions, such as moves or a null event, are not consumed.
            return false
        }
    }

    /**
     * 初始化底部
     */
    private fun initBottomView() {
        // Voice mode hides the text editor with GONE; text mode hides the speech button with
        // INVISIBLE, so that button still keeps its layout space.
        if (fragment.binding.chatMain.ivChatEditChange.isSelected) {
            fragment.binding.chatMain.clChatEdit.visibility = View.GONE
            fragment.binding.chatMain.tvChatSpeech.visibility = View.VISIBLE
        } else {
            fragment.binding.chatMain.clChatEdit.visibility = View.VISIBLE
            fragment.binding.chatMain.tvChatSpeech.visibility = View.INVISIBLE
        }
    }

    /**
     * 开始说话
     */
    private fun startSpeech(position: Int, speechStr: String) {
        // A new SpeechUtil is built on every call; the listener below keeps the row flags and
        // portrait status in step with playback.
        val speechUtil = SpeechUtil(fragment.requireContext())
        speechUtil.startSpeech(speechStr, object : SpeechUtil.SpeechStartListener {
            // On begin the row's speaking flag is flipped rather than set, and the whole list is
            // rebound; status 1 marks the portrait as speaking.
            override fun onBegin() {
                (adapter.data[position] as ChatAIInfoBean).speaking =
                    !(adapter.data[position] as ChatAIInfoBean).speaking
                adapter.notifyDataSetChanged()
                fragment.setPortraitStatus(1)
            }

            // Completion clears the speaking flag on every row, not just the one that started, and
            // sets the portrait status back to 0.
            override fun onCompleted() {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as ChatAIInfoBean).speaking = false
                }
                adapter.notifyDataSetChanged()
                fragment.setPortraitStatus(0)
            }

            // An interrupted playback is reset the same way as a completed one, so no row is left
            // marked as speaking.
            override fun onStop() {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as ChatAIInfoBean).speaking = false
                }
                adapter.notifyDataSetChanged()
                fragment.setPortraitStatus(0)
            }
        })
    }

    /**
     * 停止说话
     */
    private fun stopSpeech() {
        // Stopping also uses a fresh SpeechUtil; its stop callback clears every row's speaking
        // flag, rebinds the list and sets the portrait status to 0.
        val speechUtil = SpeechUtil(fragment.requireContext())
        speechUtil.stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as ChatAIInfoBean).speaking = false
                }
                adapter.notifyDataSetChanged()
                fragment.setPortraitStatus(0)
            }
        })
    }
}
