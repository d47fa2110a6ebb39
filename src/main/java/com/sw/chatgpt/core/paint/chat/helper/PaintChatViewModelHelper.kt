/*
 * Connects the paint chat view model's LiveData results to the adapter and the input views, and
 * scrolls the list to its last item after most updates. A send passes through a chain of results.
 * thirdPartySensitiveCheckResult stores the user message, and addUserInfoResult then shows it and
 * creates an AI placeholder unless it is flagged sensitive. addAiInfoResult sends the paint
 * request with the activity's resolution and style, and sendPaintMsgResult either starts the
 * activity's loading timer or writes the error text into the placeholder. Observers are bound to
 * the activity, so constructing a second helper for the same activity would handle every result
 * twice.
 */
package com.sw.chatgpt.core.paint.chat.helper

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.core.paint.chat.PaintChatViewModel
import com.sw.chatgpt.core.paint.chat.adapter.PaintChatAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityAssistantPaintChatBinding
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.helper.ChatFreeTimeHelper
import com.sw.chatgpt.helper.VIPDialogHelper

class PaintChatViewModelHelper(activity: PaintChatActivity, adapter: PaintChatAdapter, id: Int, portraitItemBean: PortraitItemBean) {
    var activity: PaintChatActivity
    var adapter: PaintChatAdapter
    var id = 0
    val portraitItemBean: PortraitItemBean

    init {
        this.activity = activity
        this.adapter = adapter
        this.id = id
        this.portraitItemBean = portraitItemBean
        (activity.viewModel as PaintChatViewModel).addUserAutoInfoResult.observe(activity) {
            if (it != null) {
                // Clears the input box only after the user's message has come back stored.
                binding().chatMain.etChatInfo.setText("")
                this.adapter.addData(it)
                scrollBottom()
            }
        }
        (activity.viewModel as PaintChatViewModel).addAiAutoInfoResult.observe(activity) {
            if (it != null) {
                this.adapter.addData(it)
                // The index of the AI item just appended. It is passed along so the later update
                // can replace that exact slot. The delay is 100 ms times a random 1 to 10; for
                // example, a draw of 4 gives 400 ms.
                val v = this.adapter.data.size - 1
                scrollBottom()
                this.activity.viewModel.updateAiAutoInfo(this.activity, it, v, 100L * (1..10).random())
            }
        }
        (activity.viewModel as PaintChatViewModel).updateAiAutoInfoResult.observe(activity) {
            if (it != null) {
                // position is a data index, but notifyItemChanged needs an adapter position that
                // counts headers. With position 3 and one header, item 4 is refreshed. The payload
                // limits the rebind to the AI content view.
                this.adapter.data[it.position] = it.bean!!
                this.adapter.notifyItemChanged(it.position + this.adapter.headerLayoutCount, R.id.iv_ai_content)
                scrollBottom()
            }
        }
        (activity.viewModel as PaintChatViewModel).allChatAIInfoResult.observe(activity) {
            // An empty or null list leaves the current items untouched.
            if (it != null && it.size > 0) {
                this.adapter.setNewInstance(it)
                scrollBottom()
            }
        }
        (activity.viewModel as PaintChatViewModel).addUserInfoResult.observe(activity) {
            if (it != null) {
                binding().chatMain.etChatInfo.setText("")
                this.adapter.addData(it)
                // A sensitive message is still shown and the input is still cleared, but no AI
                // placeholder is created and the list is not scrolled.
                if (it.isSensitive) return@observe
                this.activity.viewModel.addAiChatInfo(
                    this.activity,
                    PaintChatAIInfoBean(false, this.id, true, "", "", true, it.content)
                )
                scrollBottom()
            }
        }
        (activity.viewModel as PaintChatViewModel).addAiInfoResult.observe(activity) {
            if (it != null) {
                this.adapter.addData(it)
                // Throws if the activity's bean, resolution or style is null.
                this.activity.viewModel.sendPaintMsg(it, this.activity.bean!!.resolution!!, this.activity.bean!!.style!!)
                scrollBottom()
            }
        }
        (activity.viewModel as PaintChatViewModel).sendPaintMsgResult.observe(activity) {
            if (it != null) {
                // A result code of 1 means the request was accepted. The placeholder is saved and
                // kept as the activity's current item, the activity is marked as loading and the
                // timer starts.
                if (it.second.getResultCode() == 1) {
                    EventBusHelper.post(AnswerLoadingEvent(5, true))
                    this.activity.viewModel.updateAiInfo(this.activity, it.first)
                    this.activity.isAnswerLoading = true
                    this.activity.paintChatAIInfoBean = it.first
                    val timer = this.activity.timer
                    timer?.start()
                } else {
                    // Users with status 1 are also offered VIP, but the error text is stored as
                    // for everyone else.
                    if (SpUser.getStatus() == 1) {
                        VIPDialogHelper.openVip(this.activity, 1)
                    }
                    it.first.content = it.second.resultMsg
                    this.activity.viewModel.updateAiInfo(this.activity, it.first)
                    val size = this.adapter.data.size
                    // Searches by id and stops at the first match. Only that item gets the
                    // message, loses its thinking state and is refreshed.
                    for (i in 0 until size) {
                        if (this.adapter.data[i].id == it.first.id) {
                            this.adapter.data[i].content = it.second.resultMsg!!
                            this.adapter.data[i].isThinking = false
                            this.activity.viewModel.updateAiInfo(this.activity, this.adapter.data[i])
                            this.adapter.notifyItemChanged(i, R.id.tv_ai_content)
                            break
                        }
                    }
                }
            }
        }
        (activity.viewModel as PaintChatViewModel).sendViolationInfoResult.observe(activity) {
            // Only type "1" opens the banned dialog. Its confirm button opens the customer service
            // screen. Any other type is ignored.
            if (it != null && it.type == "1") {
                val dialog = BannedAlertDialog(
                    "很抱歉，您输入的内容已涉及敏感词汇，已永久封号。请遵守中国相关网络文明用语和道德准则，以维护良好的AI聊天环境，感谢您的理解与配合。如有问题可点击\"联系客服\"",
                    "联系客服"
                )
                dialog.setListener(object : SingleListener {
                    override fun onConfirm() {
                        this@PaintChatViewModelHelper.activity.startActivity(
                            CustomerServerInfoActivity::class.java
                        )
                    }
                })
                DialogHelper.show(this.activity, dialog)
            }
        }
        (activity.viewModel as PaintChatViewModel).deleteMoreChatInfoResult.observe(activity) {
            // After a successful delete, the list is reloaded without thinking items for this id.
            // The reload arrives through allChatAIInfoResult.
            if (it == true) {
                this.activity.viewModel.getAllChatAIInfoNoThinkingByType(this.activity, this.id)
                ToastUtil.showAtCenter("重置成功")
                scrollBottom()
            }
        }
        (activity.viewModel as PaintChatViewModel).thirdPartySensitiveCheckResult.observe(activity) {
            if (it != null) {
                this.activity.viewModel.addUserChatInfo(this.activity, it)
            }
        }
        (activity.viewModel as PaintChatViewModel).getLimitCountResult.observe(activity) {
            if (it != null) {
                // Status 3 shows the daily count and every other status shows the free count. The
                // observed value itself is not read.
                if (SpUser.getStatus() != 3) {
                    val helper = ChatFreeTimeHelper()
                    helper.setPaintFreeTimeCount(binding().chatMain.tvFreeCount)
                } else {
                    val helper = ChatFreeTimeHelper()
                    helper.setPaintDailyTimeCount(binding().chatMain.tvDailyCount)
                }
            }
        }
    }

    private fun binding(): ActivityAssistantPaintChatBinding {
        // Throws ClassCastException if the activity's binding is of another type.
        return this.activity.binding as ActivityAssistantPaintChatBinding
    }

    fun scrollBottom() {
        // Targets the last data index, with no header offset added.
        binding().chatMain.rvChatList.scrollToPosition(this.adapter.data.size - 1)
    }
}
