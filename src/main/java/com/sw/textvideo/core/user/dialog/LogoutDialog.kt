/*
 * Shows a confirmation dialog at 90% of the screen width, with confirm and cancel buttons that
 * each call an optional callback and then close the dialog. Callers chain setListener after
 * construction and before showing. The callbacks are read only when a button is clicked.
 */
package com.sw.textvideo.core.user.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class LogoutDialog : BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    private var listener: SingleListener? = null
    /**
     * This is optional; when it is unset, the cancel button only dismisses the dialog.
     */
    private var listener_cancle: SingleListener? = null

    override fun setWidth(): Float = 0.9f
    override fun isFullWindow(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = true
    override fun getCanBack(): Boolean = true
    override fun setCancelable(): Boolean = true
    override fun getLayout(): Int = R.layout.dialog_logout
    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        // Each button runs its callback before dismissAllowingStateLoss, so the callback runs
        // while the dialog is still attached.
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (listener_cancle != null) {
                    listener_cancle?.onConfirm()
                }
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Sets only the confirm callback and returns this for chaining; a cancel callback set earlier
     * is kept.
     */
    fun setListener(listener: SingleListener): LogoutDialog {
        this.listener = listener
        return this
    }

    fun setListener(listener: SingleListener, listener_cancle: SingleListener): LogoutDialog {
        this.listener = listener
        this.listener_cancle = listener_cancle
        return this
    }

    override fun initResponseListener() {
    }
}
