/*
 * Shows a two-button prompt from dialog_voice_num_open, placed with Gravity.TOP rather than the
 * default. It is the only dialog here whose cancel button reports back, through
 * OppositeListener.onCancel, while confirm calls onConfirm. Both buttons then dismiss. The buttons
 * are found in initView, and initListener relies on those fields.
 */
package com.sw.chatgpt.core.main.voice.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

class VoiceNumOpenDialog : BaseDialogFragment() {

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var listener: OppositeListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_voice_num_open
    }

    override fun initView() {
        // Both fields stay null if view is null, and then neither button is wired.
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The caller hears the cancel before the dialog closes. This differs from the
                // create alerts, whose cancel stays silent.
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // This is the same pattern as cancel: notify the listener, then dismiss allowing
                // state loss.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }

        })
    }

    override fun initResponseListener() {

    }

    /**
     * This is the only override of setGravity among these dialogs.
     */
    override fun setGravity(): Int {
        return Gravity.TOP
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return true
    }


    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    /**
     * Chaining setter. A missing listener means both buttons only dismiss.
     */
    fun setListener(listener: OppositeListener): VoiceNumOpenDialog {
        this.listener = listener
        return this
    }

}
