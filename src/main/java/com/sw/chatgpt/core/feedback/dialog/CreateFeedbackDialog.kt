/*
 * Shows the content of a created item in a dialog that is 90% of the width, and on confirm submits
 * feedback for the created id and its sensitive words through a view model scoped to the dialog. A
 * true result shows a success toast and closes the dialog. A false result leaves it open for
 * another try. Cancel and outside-touch dismissal are off, so the close icon is the other way out.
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

class CreateFeedbackDialog(
    var createId: Int = 0,
    var sensitiveWords: String = "",
    var content: String = ""
) : BaseDialogFragment() {

    lateinit var viewModel: FeedBackViewModel

    private var tvQuestionContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var ivClose: ImageView? = null


    override fun getLayout() = R.layout.dialog_create_feedback

    override fun isFullWindow() = false

    override fun getCanBack() = false

    override fun setWidth() = 0.9f

    override fun setCancelable() = false

    override fun setCanceledOnTouchOutside() = false

    override fun initView() {
        // The view model is scoped to this dialog, so the result observed below belongs to its own
        // submit.
        viewModel = ViewModelProvider(this)[FeedBackViewModel::class.java]
        tvQuestionContent = view?.findViewById(R.id.tv_question_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        tvQuestionContent?.text = content
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()  //点击后关闭对话框
            }
        })
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                viewModel.submitCreateFeedback(createId,sensitiveWords)
            }
        })
    }

    override fun initResponseListener() {
        viewModel.submitCreateFeedbackResult.observe(this){
            if (it){
                ToastUtil.showAtCenter("提交成功")
                dismissAllowingStateLoss()
            }
        }
    }
}
