/*
 * Wires the tool-chat screen's controls and message list to their actions: it switches the input
 * between typing and hold-to-talk, opens text scanning, sends questions, resets the conversation,
 * and handles rating, collecting, copying, sharing and reading answers aloud. The constructor
 * registers this one object as the click, item-child, pop-menu and touch listener, so building it
 * is all that is needed to activate the screen. Each action reads shared activity state, mainly
 * isAnswerLoading and the user type, before it goes ahead. Read-aloud state is kept as a speaking
 * flag on each ToolChatAIInfoBean and redrawn through the adapter.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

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
import com.sw.chatgpt.core.feedback.dialog.ToolAnswerFeedbackDialog
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.chat.dialog.PortraitAlertDialog
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.core.main.tool.dialog.ToolChatShareDialog
import com.sw.chatgpt.core.setting.ChatSettingActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.dialog.ResetConversationDialog
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.SpeechUtil

/**
 * The id passed in is the conversation key used for sending, talking and deleting; activity and
 * adapter must already be bound, because init reads their views straight away.
 */
class ToolChatListenerHelper(
    var activity: ToolChatActivity,
    var adapter: ToolChatAdapter,
    var id: Int
) : OnFastClickListener(),
    OnItemChildClickListener, ToolChatAdapter.PopItemClickListener, View.OnTouchListener {

    init {
        adapter.setOnItemChildClickListener(this)
        adapter.setOnPopItemClickListener(this)
        activity.binding.chatMain.tvChatSpeech.setOnTouchListener(this)
        activity.binding.chatMain.ivChatEditChange.setOnClickListener(this)
        activity.binding.chatMain.ivChatSend.setOnClickListener(this)
        activity.binding.chatMain.ivChatScan.setOnClickListener(this)
        activity.binding.toolbar.ivSelect1.setOnClickListener(this)
        activity.binding.toolbar.ivSelect2.setOnClickListener(this)
    }

    /**
     * Dispatches by view id. Clicks from views not listed in init fall through the when and are
     * ignored.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_chat_edit_change -> {
                // Flips the selected flag of the mode toggle; initBottomView then reads that same
                // flag, so this flip must happen first.
                activity.findViewById<ImageView>(R.id.iv_chat_edit_change)!!.isSelected =
                    !activity.findViewById<ImageView>(R.id.iv_chat_edit_change)!!.isSelected
                initBottomView()
            }
            R.id.iv_chat_scan -> {
                // If OCR has not been initialised, a scan tap does nothing and shows no message.
                if (!SpOcr.init)return
                if(PermissionUtil().checkPermission(activity,Manifest.permission.CAMERA,"使用文字识别功能需要相机权限")){
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra(
                        "outputFilePath",
                        FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath
                    )
                    intent.putExtra(
                        "contentType",
                        "general"
                    )
                    // The scan result comes back to the activity under REQUEST_CODE_GENERAL_BASIC
                    // and is written to the file path given above.
                    activity.startActivityForResult(intent, activity.REQUEST_CODE_GENERAL_BASIC)
                }
            }
            R.id.iv_chat_send -> {
                // Sending is refused while an answer is still streaming, so only one question is
                // in flight at a time.
                if (!activity.isAnswerLoading) {
                    // Users of type 3 are sent to LoginActivity instead of sending. The same check
                    // appears in collect and onTouch.
                    if (SpUser.getUserInfo().type != 3) {
                        ToolChatInfoCheckHelper(activity, id).checkEdit(
                            activity.findViewById<EditText>(
                                R.id.et_chat_info
                            )!!.text.toString(),activity.findViewById<EditText>(
                                R.id.et_chat_info
                            )!!.text.toString())
                    } else{
                        LoginActivity.start(activity as Activity,1)
                    }

                } else {
                    ToastUtil.show("AI正在回答中，请稍后再提问哦")
                }
            }
            R.id.iv_select_1 -> {
                if (!activity.isAnswerLoading) {
                    DialogHelper.show(activity as BaseActivity,
                        ResetConversationDialog()
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // Runs only after the user confirms the reset dialog and
                                    // deletes the stored messages for this conversation id.
                                    activity.viewModel.deleteMoreChatInfo(
                                        activity, id
                                    )
                                }
                            })
                    )

                } else {
                    ToastUtil.showAtCenter("正在回答中,请等待回答结束")
                }
            }
            R.id.iv_select_2 -> {
                activity.startActivity(ChatSettingActivity::class.java)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Tapping a locked answer opens the subscription screen.
            R.id.cl_lock -> {
                    activity.startActivity(SubscriptionActivity::class.java)
            }
            R.id.tv_satisfaction -> {
                // A status of 2 marks an answer that has already been rated, so later taps on it
                // do nothing. The confirm callback below sets this value.
                if((adapter.data[position] as ToolChatAIInfoBean).satisfactionStatus!=2){
                    val bean = adapter.data[position] as ToolChatAIInfoBean
                    DialogHelper.show(
                        activity as BaseActivity,
                        ToolAnswerFeedbackDialog(bean)
                            .setListener(object : SingleParameterListener<Int> {
                                override fun onConfirm(t:Int) {
                                    (adapter.data[position] as ToolChatAIInfoBean).satisfactionStatus=2
                                    (adapter.data[position] as ToolChatAIInfoBean).satisfactionId=t
                                    activity.viewModel.updateAiInfo(activity,adapter.data[position] as ToolChatAIInfoBean)
                                    // Adapter positions count header views but data indices do
                                    // not. For example, with one header, data item 3 is redrawn at
                                    // position 4. The payload limits the rebind to the rating
                                    // view.
                                    adapter.notifyItemChanged(position+adapter.headerLayoutCount,R.id.tv_satisfaction)
                                }
                            })
                    )
                }
            }
            R.id.svga_ai_speech -> {
                // The same button toggles playback: if this item is already speaking, it stops
                // instead of restarting.
                if((adapter.data[position] as ToolChatAIInfoBean).speaking){
                    stopSpeech()
                }else{
                    // Below API 26 speech is gated by PortraitAlertDialog unless
                    // SpAIPortrait.getDialogAlert() is set; from 26 on it starts directly.
                    if (Build.VERSION.SDK_INT < 26) {
                        if(SpAIPortrait.getDialogAlert()) {
                            startSpeech(position, (adapter.data[position] as ToolChatAIInfoBean).content)
                        }else{
                        DialogHelper.show(activity as BaseActivity,
                            PortraitAlertDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    startSpeech(position, (adapter.data[position] as ToolChatAIInfoBean).content)
                                }
                            }))
                        }
                    } else {
                        startSpeech(position, (adapter.data[position] as ToolChatAIInfoBean).content)
                    }
                }
            }
        }
    }

    /**
     * Collecting needs a logged-in user. Type 3 gets a login prompt, and cancelling that prompt
     * does nothing.
     */
    override fun collect(position: Int) {
        if (SpUser.getUserInfo().type==3) {
            DialogHelper.show(activity as BaseActivity,
                AlertLoginDialog().setListener(object : OppositeListener {
                    override fun onConfirm() {
                        activity.startActivity(LoginActivity::class.java)
                    }

                    override fun onCancel() {
                    }
                }))
        } else {
            // The saved entry uses the screen title as its label; the !! throws if the activity
            // title is null.
            activity.viewModel.addMsgCollection(
                activity.title!!,
                adapter.data[position].question,
                adapter.data[position].content
            )
        }
    }

    /**
     * Copies the text as a plain-text clip and shows a confirmation toast.
     */
    override fun copy(str: String) {
        val clipboard =
            activity.getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", str)
        clipboard.setPrimaryClip(clipData)
        ToastUtil.show("已复制到粘贴板~")
    }

    /**
     * Follows the same API-26 gate as the speech button in onItemChildClick and reads the content
     * of the item at that position.
     */
    override fun speak(position: Int, str: String) {
        if (Build.VERSION.SDK_INT < 26) {
            if(SpAIPortrait.getDialogAlert()) {
                startSpeech(position, adapter.data[position].content)
            }else{
                DialogHelper.show(activity as BaseActivity,
                    PortraitAlertDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            startSpeech(position, adapter.data[position].content)
                        }
                    }))
            }
        } else {
            startSpeech(position, adapter.data[position].content)
        }
    }

    override fun share(position: Int) {
        DialogHelper.show(
            activity as BaseActivity,
            ToolChatShareDialog(adapter.data[position])
        )
    }

    /**
     * Login and loading checks run on every touch event, so a blocked user gets a toast or the
     * login screen and the gesture is not consumed.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        if(SpUser.getUserInfo().type==3) {
            LoginActivity.start(activity,1)
            return false
        }
        if (activity.isAnswerLoading) {
            ToastUtil.show("AI正在回答中，请稍后再提问哦")
            return false
        }
        when (event?.action) {
            // Pressing down starts the voice input check, and lifting up posts StopListenEvent to
            // end listening.
            MotionEvent.ACTION_DOWN -> {
                ToolChatInfoCheckHelper(activity,id).checkTalk()
            }
            MotionEvent.ACTION_UP -> {
                EventBusHelper.post(StopListenEvent())
            }
            else -> return false
        }
        // Returning true on ACTION_DOWN claims the gesture, which is what lets the matching
        // ACTION_UP reach this listener.
        return true
    }


    /**
     * A selected toggle means voice mode: the edit bar is GONE and the talk button is shown. In
     * text mode the talk button is INVISIBLE, so it keeps its layout space.
     */
    private fun initBottomView() {
        if (activity.findViewById<ImageView>(R.id.iv_chat_edit_change)!!.isSelected) {
            activity.findViewById<ConstraintLayout>(R.id.cl_chat_edit)!!.visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_chat_speech)!!.visibility = View.VISIBLE
        } else {
            activity.findViewById<ConstraintLayout>(R.id.cl_chat_edit)!!.visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_chat_speech)!!.visibility = View.INVISIBLE
        }
    }

    /**
     * 语音合成
     *
     * @param speechStr 合成语句
     * @param position 当前点击item
     * **/
    private fun startSpeech(position: Int, speechStr : String){
        // A new SpeechUtil is created for each request; the callbacks below update the list state.
        val speechUtil = SpeechUtil(activity)
        speechUtil.startSpeech(speechStr,object : SpeechUtil.SpeechStartListener {
            override fun onBegin() {
                (adapter.data[position] as ToolChatAIInfoBean).speaking=!(adapter.data[position]as ToolChatAIInfoBean).speaking
                adapter.notifyDataSetChanged()
            }

            override fun onCompleted() {
                // Completion clears the speaking flag on every item, not only the one that
                // started, so no icon stays in the playing state.
                for (index in adapter.data.indices) {
                    (adapter.data[index]as ToolChatAIInfoBean).speaking=false
                }
                adapter.notifyDataSetChanged()
            }

            // Clearing on stop is the same as on completion, so either way of ending playback
            // leaves every item not speaking.
            override fun onStop() {
                for (index in adapter.data.indices) {
                    (adapter.data[index]as ToolChatAIInfoBean).speaking=false
                }
                adapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * 停止读取
     * **/
    private fun stopSpeech(){
        // Stopping also uses a fresh SpeechUtil; only its onStop callback resets the flags.
        val speechUtil = SpeechUtil(activity)
        speechUtil.stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                // The flags are cleared only when the stop callback fires, so the UI changes after
                // playback has actually stopped.
                for (data in adapter.data) {
                    (data as ToolChatAIInfoBean).speaking=false
                }
                adapter.notifyDataSetChanged()
            }

        })
    }

}
