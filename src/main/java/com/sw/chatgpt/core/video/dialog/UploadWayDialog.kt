/*
 * Bottom-anchored choice sheet offering two image sources; tapping either row forwards the choice
 * to the registered Listener and then dismisses the dialog. Views are looked up in initView and
 * wired in initListener, so the click handlers exist only if initView has already filled the
 * fields. Callers attach the Listener through setListener, which returns the dialog so the call
 * can be chained.
 */
package com.sw.chatgpt.core.video.dialog

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

/**
 * 图片来源
 */
class UploadWayDialog : BaseDialogFragment() {


    private var rlAlbum: RelativeLayout? = null
    private var rlCamera: RelativeLayout? = null

    override fun getLayout(): Int =R.layout.dialog_upload_way

    override fun initView() {
        rlAlbum=view?.findViewById(R.id.rl_album)
        rlCamera=view?.findViewById(R.id.rl_camera)
    }


    /**
     * Each row notifies the listener before dismissing; with no listener set, the safe call does
     * nothing and the dialog still closes.
     */
    override fun initListener() {
        rlAlbum?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.fromAlbum()
                dismissAllowingStateLoss()
            }

        })

        rlCamera?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.fromCamera()
                dismissAllowingStateLoss()
            }
        })


    }

    override fun initResponseListener() {

    }


    override fun setWidth(): Float = 1F

    override fun isFullWindow(): Boolean = false

    override fun getCanBack(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun setGravity(): Int = Gravity.BOTTOM

    private var listener:Listener? = null

    interface Listener{
        fun fromAlbum()
        fun fromCamera()
    }

    /**
     * Returns this so setListener can be chained onto construction before the dialog is shown.
     */
    fun setListener(listener:Listener): UploadWayDialog {
       this.listener=listener
        return this
    }


}
