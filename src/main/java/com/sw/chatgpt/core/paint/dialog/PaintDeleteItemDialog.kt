/*
 * Confirmation dialog for deleting a single item, built like the delete-all dialog but with its
 * own layout. Cancel dismisses without telling anyone. Confirm calls SingleListener.onConfirm and
 * then dismisses. The listener must be supplied through the chainable setListener, or confirming
 * has no effect beyond closing.
 */
package com.sw.chatgpt.core.paint.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class PaintDeleteItemDialog: BaseDialogFragment() {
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
        // Order matters: onConfirm fires first, then dismissAllowingStateLoss closes the dialog
        // even if state has already been saved.
        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun getLayout(): Int = R.layout.dialog_paint_delete_item_tip

    override fun getCanBack(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 0.9f

    fun setListener(listener: SingleListener): PaintDeleteItemDialog{
        this.listener = listener
        return this
    }
}
