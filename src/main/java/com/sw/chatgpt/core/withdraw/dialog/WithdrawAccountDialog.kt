/*
 * A cancel-or-confirm dialog: initView looks up two text views in the layout, and initListener
 * attaches click handlers to them. The handlers attach only if initView has already filled the
 * fields; otherwise the safe calls skip them silently. Confirm first calls the SingleListener
 * passed to setListener and then closes, while cancel only closes.
 */
package com.sw.chatgpt.core.withdraw.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class WithdrawAccountDialog : BaseDialogFragment() {

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    /**
     * Stays null until setListener is called, in which case confirm only dismisses.
     */
    private var listener: SingleListener? = null


    override fun setWidth(): Float {
        return 0.9f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_withdraw_account
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismisses with state loss allowed, so it does not throw if the host has already
                // saved its state.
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

    override fun initResponseListener() {

    }

    override fun setCancelable(): Boolean {

        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }


    /**
     * Returns this dialog so the call can be chained right after construction.
     */
    fun setListener(listener: SingleListener): WithdrawAccountDialog {
        this.listener = listener
        return this
    }
}
