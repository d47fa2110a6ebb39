/*
 * Asks the user to confirm or cancel, shows the tip given at construction, and reports the choice
 * to an OppositeListener. Unlike the neighbouring dialogs, it returns false from getCanBack,
 * setCanceledOnTouchOutside and setCancelable. Its two buttons are the only code here that runs a
 * listener callback before closing.
 */
package com.sw.chatgpt.core.paint.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

class PaintBackTipDialog(var tip: String = ""): BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvContent: TextView? = null
    private var listener: OppositeListener? = null

    override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        // The tip is set after the lookups. An empty tip leaves the content view blank.
        tvContent?.text = tip
    }

    override fun initListener() {
        // Both buttons call the listener before dismissing, so the caller hears about either
        // outcome.
        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun getLayout(): Int = R.layout.dialog_paint_back_tip

    override fun getCanBack(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 0.9f

    fun setListener(listener: OppositeListener): PaintBackTipDialog{
        this.listener = listener
        return this
    }
}
