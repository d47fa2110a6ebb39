/*
 * A non-cancelable tip dialog, 90% of the screen width, with two buttons: the cancel view only
 * dismisses it, while the confirm view first notifies the optional listener and then dismisses.
 * Back presses, outside touches and cancel are switched off, so the user leaves it through these
 * buttons.
 */
package com.sw.chatgpt.core.feedback.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class FeedbackTipDialog : BaseDialogFragment() {
    private var tvConfirm: TextView? = null
    private var ivClose: TextView? = null
    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_feedback_tip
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
        return 0.9f
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        // Bound to the tv_cancel view. Despite its name it is a TextView, and it closes the dialog
        // without calling the listener.
        ivClose = view?.findViewById(R.id.tv_cancel)
    }

    override fun initResponseListener() {

    }

    override fun initListener() {
        ivClose?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }

        })
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }

        })
    }

    /**
     * Returns the dialog itself so the call can be chained after construction. If it is never
     * called, confirm simply dismisses.
     */
    fun setListener(listener: SingleListener): FeedbackTipDialog {
        this.listener = listener
        return this
    }

    override fun getCanBack(): Boolean {
        return false
    }
}
