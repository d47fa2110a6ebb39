/*
 * Bottom-anchored, cancelable dialog built from the dialog_upload_way layout that lets the user
 * pick album or camera. initView finds the two rows, initListener makes each one report its choice
 * to the Listener and then dismiss, and setListener attaches that Listener.
 */
package com.sw.textvideo.core.video_face.dialog

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class UploadWayDialog : BaseDialogFragment() {

    private var rlAlbum: RelativeLayout? = null

    private var rlCamera: RelativeLayout? = null

    /**
     * Read only when a row is tapped, so it may be set after the dialog is shown; if it is null, a
     * tap just dismisses.
     */
    private var listener: Listener? = null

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
        return R.layout.dialog_upload_way
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun initView() {
        rlAlbum = view?.findViewById(R.id.rl_album)
        rlCamera = view?.findViewById(R.id.rl_camera)
    }

    /**
     * Depends on initView having filled both row fields first; a null row is skipped by the safe
     * call and gets no handler.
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

    interface Listener {
        fun fromAlbum()

        fun fromCamera()
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setListener(listener: Listener): UploadWayDialog {
        this.listener = listener
        return this
    }
}
