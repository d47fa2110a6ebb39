/*
 * Connects the paint chat screen's input bar, chat list images and copy menu to their handlers.
 * Creating an instance is enough to turn handling on, because the init block registers this object
 * as the listener on the adapter and on the bar's views. Every handler reads shared state from the
 * activity (binding, isAnswerLoading, viewModel, bean) and reads the stored user info. Sending,
 * holding to talk and resetting are all refused while an answer is loading. Sending and holding to
 * talk also send a user whose type is 3 to LoginActivity instead.
 */
package com.sw.chatgpt.core.paint.chat.helper

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.core.paint.chat.PhotoViewActivity
import com.sw.chatgpt.core.paint.chat.adapter.PaintChatAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.dialog.ResetConversationDialog
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.util.FileUtil

class PaintChatListenerHelper constructor(
    var activity: PaintChatActivity,
    var adapter: PaintChatAdapter,
    var id: Int,
    val portraitItemBean: PortraitItemBean
) :
    OnFastClickListener(), OnItemChildClickListener,
    PaintChatAdapter.PopItemClickListener, View.OnTouchListener {
    /**
     * A view keeps only one click or touch listener, so a later instance that registers on the
     * same views replaces this one.
     */
    init {
        adapter.setOnItemChildClickListener(this)
        adapter.setOnPopItemClickListener(this)
        activity.binding.chatMain.tvChatSpeech.setOnTouchListener(this)
        activity.binding.chatMain.ivChatEditChange.setOnClickListener(this)
        activity.binding.chatMain.ivChatSend.setOnClickListener(this)
        activity.binding.chatMain.ivChatScan.setOnClickListener(this)
        activity.binding.chatMain.ivResetConversation.setOnClickListener(this)
    }

    /**
     * Handles the four views registered in init; any other id matches no branch and does nothing.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_chat_edit_change -> {
                // The selected flag is the only state initBottomView reads. The first tap turns it
                // from false to true, which hides the edit box and shows the speech button.
                activity.binding.chatMain.ivChatEditChange.isSelected =
                    !activity.binding.chatMain.ivChatEditChange.isSelected
                initBottomView()
            }
            R.id.iv_chat_scan -> {
                // Scanning does nothing, with no message, until SpOcr reports that it is
                // initialized.
                if (!SpOcr.getInit()) return
                //如果没有打开相机权限先申请权限
                if (PermissionUtil().checkPermission(
                        activity as AppCompatActivity,
                        Manifest.permission.CAMERA,
                        "使用文字识别功能需要相机权限"
                    )
                ) {
                    // The camera screen writes its capture to the file from FileUtil.getSaveFile.
                    // The result reaches the activity's onActivityResult under
                    // REQUEST_CODE_GENERAL_BASIC.
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra(
                        CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath
                    )
                    intent.putExtra(
                        CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL
                    )
                    activity.startActivityForResult(intent, activity.REQUEST_CODE_GENERAL_BASIC)
                }
            }
            R.id.iv_chat_send -> {
                // The loading check runs before the user-type check, so a type 3 user sees the
                // loading toast first if an answer is still in progress.
                if (activity.isAnswerLoading) {
                    ToastUtil.show("画家正在绘画中，请稍后再问哦~")
                } else if (SpUser.getUserInfo().type != 3) {
                    // The edit box text is passed as both arguments.
                    PaintChatInfoCheckHelper(activity, id).checkEdit(
                        activity.binding.chatMain.etChatInfo.text.toString(),
                        activity.binding.chatMain.etChatInfo.text.toString()
                    )
                } else {
                    LoginActivity.start(activity, 1)
                }
            }
            R.id.iv_reset_conversation -> {
                // The dialog only opens when no answer is loading. Nothing is deleted until the
                // user confirms, and deleteMoreChatInfo then receives this conversation's id.
                if (!activity.isAnswerLoading) {
                    DialogHelper.show(
                        activity,
                        ResetConversationDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                activity.viewModel.deleteMoreChatInfo(activity, id)
                            }
                        })
                    )
                } else {
                    ToastUtil.showAtCenter("正在回答中,请等待回答结束")
                }
            }
        }
    }

    /**
     * 图片点击，打开大图
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_ai_content -> {
                // The cast expects every row at a clicked position to be a PaintChatAIInfoBean.
                // Rows with an empty imgUrl are ignored.
                val bean = adapter.data[position] as PaintChatAIInfoBean
                if (!TextUtils.isEmpty(bean.imgUrl)) {
                    PhotoViewActivity.start(
                        activity,
                        activity.bean?.relation!!,
                        bean.question,
                        bean.imgUrl
                    )
                }
            }
        }
    }

    /**
     * Called by the adapter through PopItemClickListener. The text becomes the clipboard's primary
     * clip and replaces whatever was there before.
     */
    override fun copy(str: String) {
        val cm = activity.getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", str))
        ToastUtil.show("已复制到粘贴板~")
    }

    /**
     * The gates use the same order as sending: login comes first, then loading. When a gate fails
     * it returns false, so that touch is not consumed.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        val userInfo = SpUser.getUserInfo()
        if (userInfo.type == 3) {
            LoginActivity.start(activity, 1)
            return false
        }
        if (activity.isAnswerLoading) {
            ToastUtil.show("画家正在绘画中，请稍后再问哦~")
            return false
        }
        when (event?.action) {
            //按下，开始语音输入
            MotionEvent.ACTION_DOWN -> {
                // Returning true on down and up consumes those events, so the view's own touch
                // handling does not run for them. Move and other actions return false and have no
                // effect.
                PaintChatInfoCheckHelper(activity, id).checkTalk()
                return true
            }
            //松手，停止监听
            MotionEvent.ACTION_UP -> {
                // Releasing only posts StopListenEvent on the event bus, and whoever subscribes
                // stops listening.
                EventBusHelper.post(StopListenEvent())
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * The hidden edit area becomes GONE, but the hidden speech button becomes INVISIBLE, so the
     * speech button keeps its layout space when the edit box shows.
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
}
