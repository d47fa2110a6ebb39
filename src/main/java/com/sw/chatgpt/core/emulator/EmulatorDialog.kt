/*
 * Presents a dialog the user cannot leave by back, outside touch or cancel; the only way out is
 * the confirm button, which dismisses it and notifies the listener. A second button opens
 * CustomerServerInfoActivity while keeping the dialog open.
 */
package com.sw.chatgpt.core.emulator

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity

class EmulatorDialog : BaseDialogFragment() {

    private var mListener: Listener? = null

    fun setListener(listener: Listener): EmulatorDialog {
        this.mListener = listener
        return this
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initView() {

        // Clicks are wired in initView rather than initListener; requireView throws
        // IllegalStateException if the view has not been created yet.
        requireView().findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                // Dismisses before calling back, so the listener runs after the dismiss has been
                // requested.
                dismissAllowingStateLoss()
                mListener?.onConfirm()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_customer_service)!!.setOnClickListener(object :OnFastClickListener(){
            // The cast requires the host activity to be a BaseActivity; any other host throws
            // ClassCastException.
            override fun onViewClick(v: View) {
                (requireActivity() as BaseActivity).startActivity(
                    CustomerServerInfoActivity::class.java)
            }
        })
    }

    override fun initListener() {

    }

    override fun initResponseListener() {
    }

    override fun getLayout(): Int {
        return R.layout.dialog_emulator
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }


    override fun setWidth(): Float {
        return 0.8f
    }
    interface Listener {
        fun onConfirm()
    }

}
