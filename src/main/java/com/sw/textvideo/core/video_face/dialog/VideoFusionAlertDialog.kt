/*
 * A cancelable confirm/cancel dialog built from the dialog_video_fusion_alert layout that reports
 * the choice to an OppositeListener. initView finds the two buttons, initListener attaches
 * handlers that call the matching listener method and then dismiss, and setListener attaches the
 * listener and returns the dialog for chaining.
 */
package com.sw.textvideo.core.video_face.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.OppositeListener

class VideoFusionAlertDialog : BaseDialogFragment() {

    private var tvCancel: TextView? = null

    private var tvConfirm: TextView? = null

    private var listener: OppositeListener? = null

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_video_fusion_alert
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    /**
     * Each handler calls the listener before dismissing; with no listener set, a tap only
     * dismisses. Buttons not found in initView stay null and get no handler.
     */
    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })

        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: OppositeListener): VideoFusionAlertDialog {
        this.listener = listener
        return this
    }
}
