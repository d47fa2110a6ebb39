/*
 * Shows a confirmation dialog for clearing the cache at 90% of screen width, which the back key, a
 * touch outside or the cancel button can dismiss. Confirm forwards to the listener given through
 * setListener and then closes. The dialog itself clears nothing.
 */
package com.sw.chatgpt.core.setting.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class ClearCacheDialog : BaseDialogFragment() {

    override fun getLayout(): Int = R.layout.dialog_clear_cache

    override fun getCanBack(): Boolean = true

    override fun setWidth() = 0.9F

    override fun isFullWindow() = false

    override fun setCancelable() = true

    override fun setCanceledOnTouchOutside() = true

    /**
     * These stay null until initView finds them; the safe calls in initListener then skip any
     * button the layout lacks.
     */
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: SingleListener? = null


    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener is optional; with none set, confirm behaves exactly like cancel.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    /**
     * Returns this so the listener can be chained onto construction before the dialog is shown.
     */
    fun setListener(listener: SingleListener): ClearCacheDialog {
        this.listener = listener
        return this
    }

}
