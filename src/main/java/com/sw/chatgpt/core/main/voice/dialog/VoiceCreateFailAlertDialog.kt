/*
 * Mirrors the create alert but inflates dialog_voice_create_failalert instead. It keeps the same
 * two buttons, the same false cancel flags and the same SingleListener that only confirm reaches.
 * As before, the button fields that initView fills must exist before initListener attaches the
 * clicks.
 */
package com.sw.chatgpt.core.main.voice.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class VoiceCreateFailAlertDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_voice_create_failalert
    }

    override fun initView() {
        // If view is still null here, neither button is found and no click handler gets attached.
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Confirm notifies first and dismisses second. dismissAllowingStateLoss avoids an
                // exception when the host state is already saved.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        // The cancel tap closes the dialog without calling the listener.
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
     * Chaining setter. Without it, confirm still dismisses but has no other effect.
     */
    fun setListener(listener: SingleListener): VoiceCreateFailAlertDialog {
        this.listener = listener
        return this
    }

}
