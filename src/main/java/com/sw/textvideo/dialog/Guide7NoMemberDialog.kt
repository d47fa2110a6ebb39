/*
 * Shows the dismissable dialog_no_huiyuan_guide7 prompt, which leads to the VIP screen. Close
 * calls the optional OppositeListener's onCancel and dismisses. OK calls onConfirm, starts
 * OpenVipActivity and then dismisses. initListener reads the two views that initView looks up, so
 * the calls must happen in that order.
 */
package com.sw.textvideo.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.chatgpt.interface_.OppositeListener

class Guide7NoMemberDialog: BaseDialogFragment() {
    private var tvClose: TextView? = null
    private var tvOk: TextView? = null


    override fun initView() {
        tvClose = view?.findViewById(R.id.tv_cancle)
        // If either id is absent from the layout, the field stays null and that button gets no
        // click handler.
        tvOk = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvClose?.run {
            setOnClickListener(object : OnFastClickListener(){
                override fun onViewClick(view: View) {
                    listener?.let {
                        listener?.onCancel()
                    }
                    dismissAllowingStateLoss()
                }
            })
        }
        tvOk?.run {
            setOnClickListener(object : OnFastClickListener(){
                override fun onViewClick(view: View) {
                    listener?.let {
                        // The listener is told first, so its code runs before the VIP screen is
                        // requested and before the dismissal.
                        listener?.onConfirm()
                    }
                    // This must run while the fragment is attached, since requireContext throws
                    // IllegalStateException without a context.
                    startActivity(OpenVipActivity::class.java)
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun initResponseListener() {

    }

    override fun getCanBack(): Boolean {
       return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_no_huiyuan_guide7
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

    override fun setWidth(): Float {
        return 0.9f
    }

    private  var listener:OppositeListener?=null

    fun  setListener(listener:OppositeListener):Guide7NoMemberDialog{
        this.listener = listener
        return this
    }

    /**
     * Builds an explicit Intent for the given class and starts it from the fragment's context.
     */
    private fun startActivity(c: Class<OpenVipActivity>) {
        requireContext().startActivity(Intent(requireContext(), c))
    }
 }
