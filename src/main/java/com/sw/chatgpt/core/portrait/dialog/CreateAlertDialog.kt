/*
 * Shows a confirm/cancel alert from dialog_create_alert at 0.9 width that back, outside touches
 * and cancel cannot close. Callers chain setListener before showing it. initListener uses the
 * buttons found in initView, and a button not found there gets no click handler. Confirm calls
 * onConfirm and then closes; cancel only closes.
 */
package com.sw.chatgpt.core.portrait.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class CreateAlertDialog: BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    override fun getLayout(): Int = R.layout.dialog_create_alert

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onConfirm()
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })


        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun isFullWindow(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false

    override fun initResponseListener() {

    }

    override fun setWidth(): Float = 0.9f

    /**
     * Stays null until setListener is called, so confirm then only closes the dialog.
     */
    private var listener: SingleListener? = null

    fun setListener(listener: SingleListener): CreateAlertDialog {
        this.listener = listener
        return this
    }
}
