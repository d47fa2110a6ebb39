/*
 * Asks the user to confirm or cancel a save. The confirm button calls SingleListener.onConfirm and
 * the cancel button calls SingleCancleListener.onCancle, and both then dismiss. Either listener
 * may be absent, in which case that button only dismisses.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleCancleListener
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class SaveDialog : BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null


    //回调
    private var listener: SingleListener? = null
    /**
     * Set only through the two-argument setListener; the one-argument form leaves whatever value
     * it already had.
     */
    private var listener_cancle: SingleCancleListener? =null

    override fun getLayout(): Int = R.layout.dialog_save


    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener_cancle?.onCancle()
                dismissAllowingStateLoss()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }


    /**
     * Registers only the confirm callback and returns this for chaining.
     */
    fun setListener(listener: SingleListener): SaveDialog {
        this.listener = listener
        return this
    }

    /**
     * Registers both callbacks in one call; used after the one-argument form, it also replaces the
     * confirm listener.
     */
    fun setListener(listener: SingleListener, listener_cancle: SingleCancleListener): SaveDialog {
        this.listener = listener
        this.listener_cancle = listener_cancle
        return this
    }


    /**
     * All three cancel hooks return true, and no listener is called from this class when the
     * dialog closes by an outside touch or back press.
     */
    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun getCanBack(): Boolean = true

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 0.9f
}
