/*
 * Confirmation dialog for a delete-all action. Only the confirm button reaches the SingleListener,
 * while cancel simply dismisses. The listener is attached through the chainable setListener before
 * showing. Without it, confirm just closes the dialog, and the dialog itself deletes nothing.
 */
package com.sw.chatgpt.core.paint.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class PaintDeleteAllDialog: BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var listener: SingleListener? = null

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The callback runs before dismissal, so the caller acts while the dialog is still
                // showing.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun getLayout(): Int = R.layout.dialog_paint_delete_all

    override fun getCanBack(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    /**
     * Uses a width of 0.9f, narrower than the 1f used by the save and VIP dialogs.
     */
    override fun setWidth(): Float = 0.9f

    fun setListener(listener: SingleListener): PaintDeleteAllDialog{
        this.listener = listener
        return this
    }
}
