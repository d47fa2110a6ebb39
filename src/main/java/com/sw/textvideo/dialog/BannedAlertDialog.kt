/*
 * Shows an alert that the account is in violation, with one button to contact support, and it
 * cannot be dismissed any other way. initView finds the two text views and sets their text.
 * initListener depends on those lookups having run first: it wires the button to notify the
 * optional SingleListener and then close the dialog.
 */
package com.sw.textvideo.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 *  描   述: 您的账号存在违规，请联系客服解封
 *
 */

class BannedAlertDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null

    private var tvTip: TextView? = null

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)

        tvTip = view?.findViewById(R.id.tv_tip)

        // The text is set in code, so it replaces whatever the layout declares for these views.
        tvConfirm?.text = "联系客服"

        tvTip?.text = "您的账号存在违规，请联系客服解封"
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    /**
     * Back press, cancel and outside touch are all refused here and below, so the button handler
     * is the only path that closes this dialog.
     */
    override fun getCanBack(): Boolean {
       return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_banned_alert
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
        return 0.8f
    }

    private var listener:SingleListener? = null

    /**
     * Returns this so the call can be chained onto construction; if it is never called, the button
     * still dismisses but nobody is notified.
     */
    fun  setListener(listener: SingleListener):BannedAlertDialog{
        this.listener = listener
        return this
    }
}
