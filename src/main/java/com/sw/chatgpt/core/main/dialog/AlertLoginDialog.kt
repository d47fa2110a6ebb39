/*
 * Shows a dialog with a login button and a cancel button and reports the choice to an optional
 * OppositeListener. If no listener is set, both buttons only dismiss the dialog.
 */
package com.sw.chatgpt.core.main.dialog

import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

class AlertLoginDialog : BaseDialogFragment() {

    private var listener: OppositeListener? = null

    fun setListener(listener: OppositeListener): AlertLoginDialog {
        this.listener = listener
        return this
    }

    lateinit var tvLogin : TextView
    lateinit var tvCancel : TextView


    override fun getLayout(): Int = R.layout.dialog_alert_login


    override fun initView() {
        // Both lookups use !!, so initView throws if the view is not yet created or an id is
        // missing from the layout.
        tvLogin = view?.findViewById<TextView>(R.id.tv_login)!!
        tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)!!
    }

    override fun initListener() {
        // Login dismisses before calling onConfirm, while cancel calls onCancel first. Either way,
        // the dialog is dismissed by the time the click handler ends.
        tvLogin.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }

        tvCancel.setOnClickListener {
            listener?.onCancel()
            dismissAllowingStateLoss()
        }
        tvLogin.isFocusable = false
        tvCancel.isFocusable = false

    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 0.9f
    }

    /**
     * getCanBack, setCanceledOnTouchOutside and setCancelable all return false here. The invite
     * dialogs return true for the last two.
     */
    override fun getCanBack(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

}
