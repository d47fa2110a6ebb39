/*
 * Shows dialog_see_tomorrow in a non-full-window dialog whose setWidth returns 0.9f, and closes it
 * when tv_know is clicked. getCanBack, setCancelable and setCanceledOnTouchOutside all return true
 * here.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class SeeTomorrowDialog:BaseDialogFragment() {

    private var tvKnow:TextView? = null

    override fun getLayout(): Int = R.layout.dialog_see_tomorrow

    override fun setWidth(): Float = 0.9f

    override fun isFullWindow(): Boolean = false

    override fun getCanBack(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun initView() {
        // If the fragment has no view yet, tvKnow stays null and initListener then attaches no
        // handler.
        tvKnow = view?.findViewById(R.id.tv_know)
    }

    override fun initListener() {
        tvKnow?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }
}
