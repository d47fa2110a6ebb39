/*
 * Shows a fixed feedback notice in a dialog that is 90% of the width and that cancel and outside
 * taps can't close. The confirm button is the only way to dismiss it, and there is no response to
 * observe.
 */
package com.sw.chatgpt.core.feedback.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class FeedbackAlertDialog: BaseDialogFragment() {


    private var tvConfirm: TextView? = null

    override fun getLayout() = R.layout.dialog_feedback_alert

    override fun isFullWindow() = false

    override fun getCanBack() = false

    override fun setWidth() = 0.9f

    override fun setCancelable() = false

    override fun setCanceledOnTouchOutside() = false

    override fun initView() {
        // Only the confirm button is looked up, and the notice text comes straight from the
        // layout.
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()  //点击后关闭对话框
            }
        })
    }

    override fun initResponseListener() {

    }
}
