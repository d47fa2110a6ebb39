/*
 * A cancelable dialog, 90% of the screen width, with cancel and confirm buttons; each runs its
 * optional callback and then dismisses the dialog. Callers attach callbacks through the chaining
 * setListener overloads. The click handlers read the callbacks at tap time, so setting them any
 * time before a tap takes effect.
 */
package com.sw.textvideo.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleCancleListener
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class NotLoginDialog : BaseDialogFragment() {

    private var listener: SingleListener? = null
    /**
     * Set only by the two-argument setListener; while it is null, cancel just dismisses.
     */
    private var listener_cancle: SingleCancleListener? = null

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    override fun getLayout() = R.layout.dialog_not_login

    override fun setWidth(): Float = 0.9f

    override fun setCancelable() = true

    override fun setCanceledOnTouchOutside() = true

    override fun isFullWindow() = false

    override fun getCanBack() = true

    override fun initResponseListener() {
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    /**
     * Uses the views found in initView; if they are still null, the safe calls attach no handler.
     */
    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (listener_cancle != null) {
                    listener_cancle?.onCancle()
                }
                // Dismisses even after the host's state has been saved, instead of throwing.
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

    fun setListener(listener: SingleListener): NotLoginDialog {
        this.listener = listener
        return this
    }

    fun setListener(
        listener: SingleListener,
        listener_cancle: SingleCancleListener
    ): NotLoginDialog {
        this.listener = listener
        this.listener_cancle = listener_cancle
        return this
    }

}
