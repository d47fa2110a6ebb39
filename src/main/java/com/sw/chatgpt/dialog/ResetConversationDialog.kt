/*
 * Asks the user to confirm resetting a conversation with two buttons. Confirm notifies the
 * optional SingleListener and then dismisses, while cancel only dismisses and never touches the
 * listener. The base dialog is given false for cancelable, outside-touch and back, so the buttons
 * are the dialog's own way to close.
 */
package com.sw.chatgpt.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class ResetConversationDialog : BaseDialogFragment() {
    override fun getLayout(): Int = R.layout.dialog_reset_conversation

    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: SingleListener? = null
    override fun isFullWindow(): Boolean = false
    override fun setWidth(): Float = 0.8f
    override fun setCancelable(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = false
    override fun getCanBack(): Boolean = false
    override fun initResponseListener() {
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener fires before dismissal, so its work starts while the dialog is
                // still attached; with no listener set, confirm acts like cancel.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Returns the dialog itself for chaining; call it before the user can tap confirm.
     */
    fun setListener(listener: SingleListener): ResetConversationDialog {
        this.listener = listener
        return this
    }
}
