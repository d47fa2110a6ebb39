/*
 * Shows a confirm/cancel dialog that the back key or an outside touch can also close. Confirm
 * calls the listener given to setListener and then dismisses, while cancel only dismisses.
 * initListener wires the buttons that initView found, so a button whose lookup returned null gets
 * no handler.
 */
package com.sw.chatgpt.core.collect.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class CollectionDeleteAllDialog : BaseDialogFragment() {

    override fun getCanBack(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_collection_delete_all
    }

    private var listener: SingleListener? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null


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
                // The listener runs before the dismiss call. With no listener set, confirm only
                // closes the dialog.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    /**
     * Returns this so the call can be chained straight after construction, for example
     * CollectionDeleteAllDialog().setListener(l).
     */
    fun setListener(listener: SingleListener): CollectionDeleteAllDialog {
        this.listener = listener
        return this
    }

}
