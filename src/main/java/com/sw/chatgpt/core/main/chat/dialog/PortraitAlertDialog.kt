/*
 * Shows a 90%-width alert with confirm and cancel buttons that cannot be dismissed by back,
 * outside taps or cancellation. Both buttons notify the SingleListener and close the dialog;
 * cancel also stores true through SpAIPortrait.saveDialogAlert.
 */
package com.sw.chatgpt.core.main.chat.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpAIPortrait

class PortraitAlertDialog : BaseDialogFragment() {
    private var listener: SingleListener? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null

    override fun initView() {

        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initResponseListener() {

    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        // Cancel still calls onConfirm, so the listener cannot tell the buttons apart; the only
        // difference is the saved flag, written before dismissing.
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onConfirm()
                SpAIPortrait.saveDialogAlert(true)
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Returns the dialog for chaining; without a listener the buttons only close it, and cancel
     * still saves the flag.
     */
    fun setListener(listener: SingleListener): PortraitAlertDialog {
        this.listener = listener;
        return this;
    }

    /**
     * Only the two buttons close the dialog.
     */
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_portrait_alert
    }

}
