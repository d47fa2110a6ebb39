/*
 * Small delete-confirmation dialog that the back key, an outside touch or a cancel can close.
 * Tapping the confirm text calls the Listener's onConfirm and then dismisses the dialog. Callers
 * attach the Listener through setListener, which returns the dialog so the call can be chained.
 */
package com.sw.chatgpt.core.photo_album.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class ConfirmDeleteDialog : BaseDialogFragment() {
    private var tvConfirm: TextView? = null
    private var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_confirm_delete
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // With no listener set, a tap only dismisses the dialog.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: Listener): ConfirmDeleteDialog {
        this.listener = listener
        return this
    }
}
