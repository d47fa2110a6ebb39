/*
 * Shows one feedback question with its reply, taken from a LastFeedBackReplyBean.Data extra, and
 * asks FeedBackViewModel to mark that reply as read. When readFeedBackReplyResult reports true, it
 * posts a ReadFeedbackEvent carrying the reply id. Long answers may be cut and covered by a lock
 * view, depending on SpUser.getStatus(); tapping the lock opens SubscriptionActivity and closes
 * this screen. The shown answer can be copied to the clipboard.
 */
package com.sw.chatgpt.core.feedback

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.ActivityFeedbackReplyBinding
import com.sw.chatgpt.event.ReadFeedbackEvent

class FeedbackReplyActivity : BaseMvvmActivity<ActivityFeedbackReplyBinding, FeedBackViewModel>() {

    /**
     * Set in initIntentData and then read by the view setup, the read request and the read event.
     * Those uses apply !!, so they expect it to be filled.
     */
    private var bean: LastFeedBackReplyBean.Data? = null

    companion object {

        private const val REPLY_BEAN = "REPLY_BEAN"

        /**
         * This puts the bean under REPLY_BEAN as a Serializable extra, which is the form
         * initIntentData reads back.
         */
        @JvmStatic
        fun start(context: Activity, bean: LastFeedBackReplyBean.Data) {
            context.startActivity(
                Intent(
                    context, FeedbackReplyActivity::class.java
                ).putExtra(REPLY_BEAN, bean)
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_feedback_reply
    }

    override fun initIntentData() {
        // The cast to a non-null type fails when the extra is missing, so the screen must be
        // launched through start().
        bean = intent.getSerializableExtra(REPLY_BEAN) as LastFeedBackReplyBean.Data
    }

    override fun initData() {
        viewModel.readFeedBackReply(bean?.id!!)
    }

    override fun initResume() {
    }

    override fun initView() {
        // ViewModelProvider scoped to this activity returns the same FeedBackViewModel instance on
        // repeated requests for that class.
        viewModel = ViewModelProvider(this).get(FeedBackViewModel::class.java)
        initFeedbackView()
    }

    private fun initFeedbackView() {
        binding.tvQuestionContent.text = bean?.content
        // Example: a 400-character answer with status 1 shows its first 349 characters and the
        // lock view. Status 2 or 3 shows all 400 characters with the lock hidden. Answers of 350
        // characters or fewer always show in full.
        if (bean?.answer!!.length > 350) {
            when (SpUser.getStatus()) {
                0 -> {}
                1 -> {
                    binding.tvAdviceContent.text = bean?.answer?.subSequence(0, 349).toString()
                    binding.clLock.visibility = View.VISIBLE
                }

                2, 3 -> {
                    binding.tvAdviceContent.text = bean?.answer
                    binding.clLock.visibility = View.GONE
                }
            }
        } else {
            binding.tvAdviceContent.text = bean?.answer
            binding.clLock.visibility = View.GONE
        }

        binding.toolbar.toolbarTitle.text = "反馈回复"
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        //复制文本
        binding.tvAdviceCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // This copies the text as displayed, so a cut answer copies only its visible part.
                val cm =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData =
                    ClipData.newPlainText(
                        "Label",
                        binding.tvAdviceContent.text.toString()
                    )
                cm.setPrimaryClip(mClipData)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        // The lock view is shown only in the cut-answer case, so it can only be tapped from there.
        binding.clLock.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SubscriptionActivity::class.java)
                finish()
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.readFeedBackReplyResult.observe(this, Observer {
            // Only a true result posts the event; false is ignored. The id again relies on bean
            // being set.
            if (it)
                EventBusHelper.post(ReadFeedbackEvent(bean?.id!!))
        })
    }

}
