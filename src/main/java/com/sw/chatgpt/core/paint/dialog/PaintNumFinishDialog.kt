/*
 * Shows an alert message passed as alertStr, with cancel and confirm buttons that both just
 * dismiss the dialog. It exposes no listener, so the caller cannot tell which button was pressed.
 */
package com.sw.chatgpt.core.paint.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class PaintNumFinishDialog(var alertStr: String? = null): BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvOpenVipTitle: TextView? = null

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvOpenVipTitle = view?.findViewById(R.id.tv_open_vip_title)

        // A null alertStr is accepted. TextView treats null text as empty, so the title shows
        // blank.
        tvOpenVipTitle?.text = alertStr
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        // Confirm behaves exactly like cancel here: it only dismisses.
        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun getLayout(): Int = R.layout.dialog_paint_num_finish

    override fun getCanBack(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 1f


}
