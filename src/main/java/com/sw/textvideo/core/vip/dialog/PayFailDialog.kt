/*
 * Shows a payment-failure dialog whose main button changes role with showTryAgain, which is read
 * both when the views are set up and on each click. With showTryAgain true, the secondary button
 * is shown and the main button reports onConfirm. With it false, the main button is relabelled
 * "联系客服", the secondary button is hidden and the main button reports onCancel. All three cancel
 * hooks return false, so closing is left to the button handler.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.OppositeListener

class PayFailDialog(var showTryAgain: Boolean): BaseDialogFragment(){
    private var tvAlreadyPay: TextView? = null
    private var tvContactServer: TextView? = null

    //回调
    private var listener: OppositeListener? = null

    override fun getLayout(): Int = R.layout.dialog_pay_fail

    override fun initView() {
        tvAlreadyPay = view?.findViewById(R.id.tv_already_pay)
        tvContactServer = view?.findViewById(R.id.tv_contact_server)
        if (showTryAgain){
            tvContactServer?.visibility = View.VISIBLE
        }else{
            tvAlreadyPay?.text = "联系客服"
            tvContactServer?.visibility = View.GONE
        }

        tvAlreadyPay?.isFocusable = false
        tvContactServer?.isFocusable = false
    }

    override fun initListener() {
        tvAlreadyPay?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The listener from setListener is optional; with none set, a click only dismisses
                // the dialog.
                if (showTryAgain){
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }else{
                    //联系客服
                    listener?.onCancel()
                    dismissAllowingStateLoss()
                }
            }
        })

        tvContactServer?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {

            }
        })
    }

    /**
     * Returns this so the call can be chained onto the constructor before the dialog is shown.
     */
    fun setListener(listener: OppositeListener):PayFailDialog{
        this.listener = listener
        return this
    }

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 0.9f
}
