/*
 * Confirmation prompt with a single confirm button: tapping it calls the Listener's onConfirm and
 * then dismisses the dialog, allowing state loss. The button is found in initView and wired in
 * initListener, so the handler is attached only when initView has run first. setListener stores
 * the callback and returns the dialog so the call can be chained before showing.
 */
package com.sw.chatgpt.core.video.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

/**
 * 视频换脸提示弹窗
 */
class VideoFusionAlertDialog : BaseDialogFragment() {


    private var tvConfirm:TextView?=null

    override fun getLayout(): Int = R.layout.dialog_video_fusion_alert

    override fun initView() {
        tvConfirm=view?.findViewById(R.id.tv_confirm)
    }


    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }

        })


    }

    override fun initResponseListener() {

    }


    override fun isFullWindow(): Boolean = false

    override fun getCanBack(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    private var listener:Listener? = null

    interface Listener{
        fun onConfirm()
    }

    fun setListener(listener:Listener): VideoFusionAlertDialog {
       this.listener=listener
        return this
    }


}
