/*
 * Presents a confirm/cancel dialog whose message comes from the cntent constructor argument, and
 * forwards either choice to an OppositeListener set through the chainable setListener. Both
 * buttons call the listener first and then close with dismissAllowingStateLoss, which does not
 * throw if the host has already saved its state.
 */
package com.sw.chatgpt.core.paint.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

class OpenLongVipDialog(var cntent: String = "") : BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvContent: TextView? = null
    private var listener: OppositeListener? = null

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvContent = view?.findViewById(R.id.tv_open_vip_title)

        // The text is copied once here, so changing cntent after initView does not update the
        // shown message.
        tvContent?.text = cntent
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Returns this so the listener can be attached in the same expression that creates the dialog.
     */
    fun setListener(listener: OppositeListener): OpenLongVipDialog{
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_open_long_vip

    override fun getCanBack(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 1f

}
