/*
 * Shows a notice with a single acknowledgement button that dismisses the dialog without reporting
 * to any caller. It returns true from all three cancel hooks, so outside touches and back presses
 * are not blocked.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class SeeTomorrowDialog:BaseDialogFragment() {
    private var tvKnow:TextView? = null

    override fun getLayout(): Int = R.layout.dialog_see_tomorrow

    override fun initView() {
        tvKnow = view?.findViewById(R.id.tv_know)
    }

    override fun initListener() {
        tvKnow?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // dismissAllowingStateLoss still closes the dialog when the host has already saved
                // its state.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside() = true

    override fun getCanBack(): Boolean  = true

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 0.9f
}
