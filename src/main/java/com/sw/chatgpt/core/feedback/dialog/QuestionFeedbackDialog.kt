/*
 * Shows a user's question in a non-cancelable dialog and submits it as feedback through
 * FeedBackViewModel. The constructor values pick the title and are passed unchanged to the submit
 * call. initView creates the view model, which initResponseListener and the confirm click then
 * use, so initView has to run first. The dialog closes on the close icon or after a successful
 * submission.
 */
package com.sw.chatgpt.core.feedback.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.feedback.FeedBackViewModel
import androidx.lifecycle.ViewModelProvider

class QuestionFeedbackDialog constructor(
    var chatType: Int = 0,
    var sensitiveWords: String = "",
    var question: String = "",
    var assistId:Int = 0
) : BaseDialogFragment() {
    private var tvQuestionContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvTitle: TextView? = null
    private var ivClose: ImageView? = null

    lateinit var viewModel: FeedBackViewModel

    override fun getLayout(): Int {
        return R.layout.dialog_question_feedback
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
        // Scoped to this dialog, so the view model and its LiveData last only as long as this
        // fragment.
        viewModel = ViewModelProvider(this)[FeedBackViewModel::class.java]

        tvQuestionContent = view?.findViewById(R.id.tv_question_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvTitle = view?.findViewById(R.id.tv_title)
        ivClose = view?.findViewById(R.id.iv_close)

        tvQuestionContent?.text = question
        // Only chatType values 1 to 5 set a title. Any other value, including the default 0, keeps
        // whatever text the layout already has.
        when (chatType) {
            1 -> {
                tvTitle?.text = "AI聊天意见反馈"
            }
            2 -> {
                tvTitle?.text = "助理聊天意见反馈"
            }
            3 -> {
                tvTitle?.text = "创作意见反馈"
            }
            4 -> {
                tvTitle?.text = "工具聊天意见反馈"
            }
            5 -> {
                tvTitle?.text = "绘画聊天意见反馈"
            }
        }
    }

    override fun initResponseListener() {
        viewModel.submitSendVerifyContentResult.observe(this){
            // A false result leaves the dialog open so the user can try again. On success, when
            // SpUser.getStatus() is 1 the limit count is requested and the dismissal waits for
            // that response, with no toast. Otherwise a success toast is shown and the dialog
            // closes at once.
            if (it){
                if (SpUser.getStatus() == 1) {
                    viewModel.getLimitCount()
                }else{
                    ToastUtil.showAtCenter("提交成功")
                    dismissAllowingStateLoss()
                }
            }
        }
        viewModel.getLimitCountResult.observe(this){
            // Dismisses on any emitted value, whatever it contains.
            dismissAllowingStateLoss()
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
                // Nothing closes here. Dismissal is left to the result observers in
                // initResponseListener, so the dialog stays visible while the request is pending.
                viewModel.submitSendVerifyContent(chatType, sensitiveWords, question,assistId)
            }

        })
    }

}
