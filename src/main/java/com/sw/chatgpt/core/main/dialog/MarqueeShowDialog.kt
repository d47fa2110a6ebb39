/*
 * Shows a dialog that can only be closed through its confirm text, because the back key, cancel
 * and outside taps are all turned off. Pressing confirm dismisses the dialog and then calls the
 * optional SingleListener set through the chainable setListener.
 */
package com.sw.chatgpt.core.main.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class MarqueeShowDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null

    override fun getLayout(): Int = R.layout.dialog_marquee_show

    override fun isFullWindow(): Boolean = false

    override fun getCanBack(): Boolean = false

    override fun setWidth(): Float = 0.9f

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                // Runs right after dismissal is requested. If no listener was set, the click only
                // closes the dialog.
                listener?.onConfirm()
            }
        })
    }

    override fun initResponseListener() {

    }

    /**
     * Stays null unless setListener is called before confirm is pressed.
     */
    private var listener: SingleListener? = null
    fun setListener(listener: SingleListener): MarqueeShowDialog {
        this.listener = listener
        return this
    }

}
