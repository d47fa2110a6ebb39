/*
 * Presents dialog_vip_list in a non-full-window dialog whose setWidth returns 0.9f. The back,
 * cancel and outside-touch overrides all return true, and the iv_close image is wired to dismiss
 * it.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.ImageView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class VipRightDialog:BaseDialogFragment() {

    private var ivClose:ImageView? = null

    override fun getLayout(): Int = R.layout.dialog_vip_list

    override fun setWidth(): Float = 0.9f

    override fun isFullWindow(): Boolean = false

    override fun getCanBack(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun initView() {
        // With no fragment view yet, ivClose stays null and initListener attaches nothing.
        ivClose = view?.findViewById(R.id.iv_close)
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }
}
