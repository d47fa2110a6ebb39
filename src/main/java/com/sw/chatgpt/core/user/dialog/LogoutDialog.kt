/*
 * Asks the user to confirm logging out, with layout and dialog flags given to BaseDialogFragment
 * through its overrides. initView finds the two buttons and initListener wires them: cancel closes
 * the dialog, while confirm calls the SingleListener from setListener and then closes.
 */
package com.sw.chatgpt.core.user.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class LogoutDialog : BaseDialogFragment() {

    /**
     * Stays null unless setListener is called; confirm then only closes the dialog.
     */
    private var listener: SingleListener? = null

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return .9f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_logout
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    dismissAllowingStateLoss()
                }
            })

        tvConfirm?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    // The callback runs before dismissal, while the dialog is still attached.
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }
            })
    }

    override fun initResponseListener() {

    }

    /**
     * Returns the dialog itself so creation and listener setup chain in one expression.
     */
    fun setListener(listener: SingleListener): LogoutDialog {
        this.listener = listener
        return this
    }
}
