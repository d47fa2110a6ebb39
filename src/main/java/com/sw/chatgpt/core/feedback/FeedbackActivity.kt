/*
 * Collects a feedback text and a contact phone number, checks both, and sends them through
 * FeedBackViewModel.feedback. The screen closes only when the view model's feedbackResult emits
 * true. The toolbar's right-hand text opens the list of earlier feedback replies in H5Activity.
 */
package com.sw.chatgpt.core.feedback

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseMvvmActivity<ActivityFeedbackBinding, FeedBackViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_feedback
    }

    override fun initIntentData() {
    }

    override fun initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.toolbar.toolbarTitle.text = "意见反馈"
        binding.toolbar.tvRight.text = "反馈记录"
        binding.toolbar.tvRight.visibility = View.VISIBLE
    }

    override fun initData() {
    }

    override fun initResume() {
    }

    override fun initListener() {

        binding.tvOk.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val content = binding.etContent.text.toString().trim()
                val phone = binding.etPhone.text.toString().trim()
                // The checks run in order and stop at the first failure, so only one toast
                // appears. Content is checked before phone, and the trimmed phone must be 7 to 13
                // characters long: for example, 5 digits is rejected and 11 digits passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入反馈内容")
                    return
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入联系方式")
                    return
                } else if (phone.length < 7 || phone.length > 13) {
                    ToastUtil.show("请输入正确的联系方式")
                    return
                }
                // The context is passed along with the two trimmed values. Nothing here blocks a
                // second submit while a request is in progress, apart from whatever
                // OnFastClickListener does.
                viewModel.feedback(this@FeedbackActivity, phone, content)
            }
        })

        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startFeedbackList()
            }
        })
    }

    /**
     * Passes the stored user's wxId and type=2 as query parameters of the page address. The !!
     * requires SpUser to hold user info, otherwise this throws.
     */
    private fun startFeedbackList() {
        H5Activity.start(
            this@FeedbackActivity,
            "https://www.feedback.example/static/html/app/index.html#/pages/reply/list?uid=" + SpUser.getUserInfo()!!.wxId + "&type=2"
        )
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Only a true value shows the success toast and closes the screen. A false value leaves
        // the form open with its current input.
        viewModel.feedbackResult.observe(this, Observer {
            if (it) {
                ToastUtil.show("反馈成功，我们会尽快处理")
                finish()
            }
        })
    }
}
