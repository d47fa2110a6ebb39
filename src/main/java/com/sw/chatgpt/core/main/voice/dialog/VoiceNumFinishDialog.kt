/*
 * Shows a single-button notice from dialog_voice_num_finish. Its only action, confirm, calls
 * OppositeListener.onConfirm and then dismisses. Unlike the create alerts, it returns true from
 * getCanBack while still returning false for both cancel flags.
 */
package com.sw.chatgpt.core.main.voice.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

class VoiceNumFinishDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null
    private var listener: OppositeListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_voice_num_finish
    }

    override fun initView() {
        // This layout is only searched for a confirm button, so no cancel path exists.
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only onConfirm is ever called on the OppositeListener here. onCancel is never
                // reached from this dialog.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    /**
     * This is the only flag in this dialog returning true. The cancel flags below stay false.
     */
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
     * Returns this for chaining. The listener stays null until this is called.
     */
    fun setListener(listener: OppositeListener): VoiceNumFinishDialog {
        this.listener = listener
        return this
    }

}
