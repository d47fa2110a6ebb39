/*
 * Shows a question and its answer from a chat record in a dialog that is 90% of the width, and on
 * confirm submits feedback for that chat through a view model scoped to the dialog. A non-null
 * result shows a success toast, hands the returned id to the optional listener and closes the
 * dialog. A null result keeps the dialog open. With cancel and outside-touch dismissal off, the
 * close icon and a successful submit are the only ways out.
 */
package com.sw.chatgpt.core.feedback.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.feedback.FeedBackViewModel
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.interface_.SingleParameterListener

class ChatAnswerFeedbackDialog(
    var bean: ChatAIInfoBean = ChatAIInfoBean(false, 0, 0, 0, false, "", false, "", false)
) : BaseDialogFragment() {

    lateinit var viewModel: FeedBackViewModel

    private var tvQuestionContent: TextView? = null
    private var tvAnswerContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var ivClose: ImageView? = null

    private var listener:SingleParameterListener<Int>? = null

    override fun getLayout() = R.layout.dialog_answer_feedback

    override fun isFullWindow() = false

    override fun getCanBack() = false

    override fun setWidth() = 0.9f

    override fun setCancelable() = false

    override fun setCanceledOnTouchOutside() = false

    override fun initView() {
        // Each dialog gets its own view model instance, so submissions from other screens don't
        // reach this observer.
        viewModel = ViewModelProvider(this)[FeedBackViewModel::class.java]
        tvQuestionContent = view?.findViewById(R.id.tv_question_content)
        tvAnswerContent = view?.findViewById(R.id.tv_answer_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        tvQuestionContent?.text = bean.question
        tvAnswerContent?.text = bean.content
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()  //点击后关闭对话框
            }
        })
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The feedback is keyed by chat id and carries the record's sensitive word, and
                // the outcome comes back through submitUserFeedbackResult.
                viewModel.submitUserFeedback(bean.chatId,bean.sensitiveWord)
            }
        })
    }

    override fun initResponseListener() {
        viewModel.submitUserFeedbackResult.observe(this){
            if (it != null){
                ToastUtil.showAtCenter("提交成功")
                listener?.onConfirm(it.id)
                // Allowing state loss keeps the dismiss from failing if the result lands after the
                // host saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns this so the listener can be set in the same chain that shows the dialog.
     */
    fun setListener(listener:SingleParameterListener<Int>):ChatAnswerFeedbackDialog{
        this.listener = listener
        return this
    }
}
