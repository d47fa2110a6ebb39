/*
 * Shows a tool chat's question and AI answer from a ToolChatAIInfoBean and lets the user report
 * them. Confirm sends the bean's chatId and sensitiveWord through FeedBackViewModel. When a
 * non-null result arrives, the dialog shows a success toast, hands the returned id to the listener
 * and dismisses. The view model is created in initView, which must run before initResponseListener
 * because the field is lateinit.
 */
package com.sw.chatgpt.core.feedback.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.feedback.FeedBackViewModel
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.interface_.SingleParameterListener
import androidx.lifecycle.ViewModelProvider

class ToolAnswerFeedbackDialog constructor(
    var bean: ToolChatAIInfoBean = ToolChatAIInfoBean(false, 0, false, "", false, "", false)
) : BaseDialogFragment() {
    private var tvQuestionContent: TextView? = null
    private var tvAnswerContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var ivClose: ImageView? = null

    lateinit var viewModel: FeedBackViewModel
    private var listener: SingleParameterListener<Int>? = null

    override fun getLayout(): Int {
        return R.layout.dialog_answer_feedback
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[FeedBackViewModel::class.java]

        tvQuestionContent = view?.findViewById(R.id.tv_question_content)
        tvAnswerContent = view?.findViewById(R.id.tv_answer_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)

        tvQuestionContent?.text = bean.question
        tvAnswerContent?.text = bean.content
    }

    override fun initResponseListener() {
        viewModel.submitUserFeedbackResult.observe(this){
            // A null result is ignored, which keeps the dialog open for another attempt. Only a
            // non-null result reaches the listener and closes the dialog.
            it?.let { data ->
                ToastUtil.showAtCenter("提交成功")
                listener?.onConfirm(data.id)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }

        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.submitUserFeedback(bean.chatId, bean.sensitiveWord)
            }

        })
    }

    /**
     * Returns this for chaining. Without a listener, a submission still succeeds and closes the
     * dialog, just with no callback for the returned id.
     */
    fun setListener(listener: SingleParameterListener<Int>): ToolAnswerFeedbackDialog{
        this.listener = listener
        return this
    }

}
