/*
 * Shows a full-width dialog whose only action, the confirm button, closes it. It reports nothing
 * back to the caller and observes no data, so initResponseListener stays empty.
 */
package com.sw.textvideo.core.user.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class ReceptionSuccessDialog : BaseDialogFragment() {
    private var tvConfirm: TextView? = null

    override fun setWidth(): Float = 1.0f
    override fun isFullWindow(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = true
    override fun getCanBack(): Boolean = true
    override fun setCancelable(): Boolean = true
    override fun getLayout(): Int = R.layout.dialog_reception_success
    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        // Dismissal allows state loss, so a tap that arrives after the host has saved its state
        // still closes the dialog.
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }
}
