/*
 * Shows a confirm/cancel alert built from the dialog_voice_create_alert layout, with every cancel
 * flag returned as false. initView finds the two buttons and initListener wires them, so
 * initListener depends on initView having run first. The SingleListener is set through the
 * chaining setListener and hears only the confirm tap.
 */
package com.sw.chatgpt.core.main.voice.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class VoiceCreateAlertDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_voice_create_alert
    }

    override fun initView() {
        // Both lookups go through the nullable view. If it is not inflated yet, both fields stay
        // null and initListener then attaches nothing.
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener runs before the dismiss. With no listener set, confirm just closes
                // the dialog.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        // Cancel only dismisses, and the listener is not told.
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }


    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    /**
     * Returns this so it can be chained. The field is read at click time, so replacing it later
     * changes what the next confirm tap calls.
     */
    fun setListener(listener: SingleListener): VoiceCreateAlertDialog {
        this.listener = listener
        return this
    }

}
