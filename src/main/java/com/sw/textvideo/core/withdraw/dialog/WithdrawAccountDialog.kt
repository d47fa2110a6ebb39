/*
 * Shows the first deletion confirmation as a dialog at 0.9 width that can be dismissed by back, an
 * outside touch or cancel. initView looks up the two buttons and initListener wires them. The
 * caller attaches its SingleListener through setListener before showing the dialog, as the
 * deletion screen does.
 */
package com.sw.textvideo.core.withdraw.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * <第一次确认>
 */
class WithdrawAccountDialog : BaseDialogFragment() {

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    /**
     * Stays null until setListener is called; confirming without a listener only dismisses the
     * dialog.
     */
    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_withdraw_account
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

    override fun getCanBack(): Boolean {
        return true
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object: OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }

        })

        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The callback runs before dismissal. In the deletion screen it either opens the
                // second dialog or sends the request.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }

        })
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    /**
     * Returns this so the call can be chained inside DialogHelper.show.
     */
    fun setListener(listener: SingleListener):WithdrawAccountDialog{
        this.listener = listener
        return this
    }

    override fun initResponseListener() {

    }

}
