/*
 * A plain dialog that shows the dialog_consumer_right layout at 0.9 of the width. Its confirm
 * button only closes it, and back press, cancel and outside touch can also dismiss it.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class ConsumerRightDialog: BaseDialogFragment() {

    private var tvConfirm: TextView? = null

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvConfirm?.
        setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Uses dismissAllowingStateLoss so that a click arriving after state is saved
                // still closes the dialog without throwing.
                this@ConsumerRightDialog.dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun getLayout(): Int {
        return R.layout.dialog_consumer_right
    }

    override fun isFullWindow(): Boolean {
        return false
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

    override fun setWidth(): Float {
        return 0.9f
    }
}
