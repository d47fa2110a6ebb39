/*
 * Shows a blocking payment-failure dialog at 0.9 width whose behaviour depends on showTryAgain.
 * When it is true, both buttons appear and tvAlreadyPay reports onConfirm. When it is false,
 * tvAlreadyPay is relabelled as a contact-service button, the second button is removed, and a tap
 * reports onCancel. Back and outside taps cannot close it, and tvAlreadyPay is the only control
 * that dismisses it.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

class PayFailDialog(var showTryAgain : Boolean = false) : BaseDialogFragment() {
    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_pay_fail
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.9F
    }
    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        tvAlreadyPay = view?.findViewById(R.id.tv_already_pay)
        tvContactServer = view?.findViewById(R.id.tv_contact_server)

        // The label set here and the callback chosen on click both branch on showTryAgain, so the
        // button text and the reported event stay paired.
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
                if (showTryAgain){
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }else{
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

    override fun initResponseListener() {
    }

    private var tvAlreadyPay :TextView? = null
    private var tvContactServer :TextView? = null

    /**
     * Set through the chainable setListener; if it is null, tvAlreadyPay still dismisses but
     * reports nothing.
     */
    private var listener : OppositeListener? = null

    fun setListener(listener: OppositeListener) : PayFailDialog{
        this.listener = listener
        return this
    }

}
