/*
 * A cancelable dialog, not full-window, whose cancel and confirm buttons call the matching
 * OppositeListener method, if one is set, and then dismiss with state loss allowed.
 */
package com.sw.textvideo.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.chatgpt.interface_.OppositeListener

class VideoFailDialog : BaseDialogFragment() {
    /**
     * Null until setListener runs; until then the buttons only dismiss.
     */
    private var listener: OppositeListener? = null

    private var tvCancel:TextView? = null
    private var tvConfirm:TextView? = null

    override fun getLayout() = R.layout.dialog_video_fail

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun initResponseListener() {
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    /**
     * Each handler calls the callback before it requests dismissal.
     */
    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * apply returns this dialog, so callers can chain it before showing; a later call replaces the
     * listener.
     */
    fun setListener(listener: OppositeListener) = apply{
        this.listener = listener
    }
}
