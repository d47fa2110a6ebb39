/*
 * Shows a cancellable dialog whose one wired control, the confirm text, closes it. The base class
 * pulls its settings from the overrides: width 0.9f, the dialog_consumer_right layout, not full
 * window, and closable by outside touch or back.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

/**
 * 消费权益
 */
class ConsumerRightDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_consumer_right
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun initView() {
        // If the fragment view is null here, tvConfirm stays null and the click handler below is
        // never attached.
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initResponseListener() {
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismisses even after state has been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })
    }
}
