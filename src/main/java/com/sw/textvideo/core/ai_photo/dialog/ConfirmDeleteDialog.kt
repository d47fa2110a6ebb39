/*
 * Shows a cancelable confirmation dialog whose tip text comes from the constructor. initView finds
 * the tip, confirm and cancel views and sets the tip. initListener then wires confirm to notify
 * the optional Listener before dismissing, and cancel to dismiss only. Callers attach the listener
 * through the chaining setListener before showing the dialog.
 */
package com.sw.textvideo.core.ai_photo.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class ConfirmDeleteDialog(var tip: String) : BaseDialogFragment() {
    private var tvTip: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCancle: TextView? = null
    private var listener: Listener? = null

    override fun initView() {
        tvTip = view?.findViewById(R.id.tv_tip)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancle = view?.findViewById(R.id.tv_cancle)
        tvTip?.setText(tip)
    }

    override fun initListener() {
        // The views are looked up in initView; the safe calls mean no click handler is attached if
        // they are still null.
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener runs first so its work happens before the dialog is dismissed.
                listener?.onConfirm()
                // dismissAllowingStateLoss lets the dismiss go through even after the host's state
                // has been saved.
                dismissAllowingStateLoss()
            }
        })
        tvCancle?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {}

    override fun getLayout(): Int {
        return R.layout.dialog_confirm_delete
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    /**
     * Returns this so the call can be chained onto the constructor; with no listener set, confirm
     * only dismisses.
     */
    fun setListener(listener: Listener): ConfirmDeleteDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm()
    }
}
