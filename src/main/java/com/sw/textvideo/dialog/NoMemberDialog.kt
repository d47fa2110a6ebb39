/*
 * Shows a dismissable membership prompt with no listener: close only dismisses, and OK starts
 * OpenVipActivity and then dismisses. initListener uses the two views that initView looks up, so
 * it must run afterwards. Either button is left without a handler if its id is absent from
 * dialog_no_huiyuan.
 */
package com.sw.textvideo.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipActivity

class NoMemberDialog:BaseDialogFragment() {
    private var tvClose: TextView? = null
    private var tvOk: TextView? = null


    override fun initView() {
        tvClose = view?.findViewById(R.id.tv_cancle)
        tvOk = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvClose?.run {
            setOnClickListener(object :OnFastClickListener(){
                override fun onViewClick(view: View) {
                    dismissAllowingStateLoss()
                }
            })
        }
        tvOk?.run {
            setOnClickListener(object :OnFastClickListener(){
                override fun onViewClick(view: View) {
                    // This runs before dismissal, while requireContext can still return the
                    // attached context; without a context it throws IllegalStateException.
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
        return R.layout.dialog_no_huiyuan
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

    /**
     * Builds an explicit Intent for the given class and starts it from the fragment's context.
     */
    private fun startActivity(c: Class<OpenVipActivity>) {
        requireContext().startActivity(Intent(requireContext(), c))
    }
}
