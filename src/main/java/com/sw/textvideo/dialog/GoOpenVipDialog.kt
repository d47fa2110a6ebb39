/*
 * Shows a dismissable prompt to open a VIP membership. Close calls the optional OppositeListener's
 * onCancel and dismisses. OK calls onConfirm, launches OpenVipActivity and then dismisses. Both
 * handlers use the views found in initView, so initListener depends on it having run first.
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

class GoOpenVipDialog: BaseDialogFragment() {
    private var tvClose: TextView? = null
    private var tvOk: TextView? = null


    override fun initView() {
        // findViewById returns null if the layout lacks this id, and then the safe calls in
        // initListener attach no handler to that button.
        tvClose = view?.findViewById(R.id.tv_cancle)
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
                        listener?.onConfirm()
                    }
                    // The activity is launched before dismissal, while the fragment is still
                    // attached. requireContext throws IllegalStateException when there is no
                    // context.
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
        return R.layout.dialog_go_open_vip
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

    fun  setListener(listener:OppositeListener):GoOpenVipDialog{
        this.listener = listener
        return this
    }

    /**
     * Accepts only OpenVipActivity's class and starts it with an explicit Intent from the
     * fragment's context.
     */
    private fun startActivity(c: Class<OpenVipActivity>) {
        requireContext().startActivity(Intent(requireContext(), c))
    }
 }
