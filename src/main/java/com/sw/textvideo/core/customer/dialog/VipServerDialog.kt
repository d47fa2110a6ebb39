/*
 * Bottom-anchored, full-width, cancelable dialog that offers a WeChat contact row, an optional
 * phone row and a cancel button. Both contact choices go through one Boolean callback, true for
 * the WeChat row and false for the phone row, and the dialog then dismisses itself. The phone row
 * and its divider are hidden when phone is empty. setListener returns the dialog so it can be
 * chained before showing, and without a listener the clicks only dismiss.
 */
package com.sw.textvideo.core.customer.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.SingleParameterListener

class VipServerDialog(var phone: String, var wxAccessId: String) : BaseDialogFragment() {

    private var rlWxServer: RelativeLayout? = null
    private var tvPhoneServer: TextView? = null
    private var tvCancel: TextView? = null
    private var viewLine: View? = null

    override fun getLayout(): Int {
        return R.layout.dialog_vip_server
    }

    override fun initView() {
        rlWxServer = getView()?.findViewById(R.id.rl_wx_server)
        tvPhoneServer = getView()?.findViewById(R.id.tv_phone_server)
        tvCancel = getView()?.findViewById(R.id.tv_cancel)
        viewLine = getView()?.findViewById(R.id.view_line)

        // An empty number hides both the phone row and the divider view, so no stray separator is
        // left. Otherwise the row shows a fixed label followed by the number.
        if (TextUtils.isEmpty(phone)) {
            tvPhoneServer?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        } else {
            tvPhoneServer?.visibility = View.VISIBLE
            tvPhoneServer?.text = "客服电话:" + phone

        }
    }

    /**
     * Stays null until setListener is called, in which case the ?. calls below skip the callback.
     */
    private var listener: SingleParameterListener<Boolean>? = null

    override fun initListener() {
        // The views come from initView, so this relies on initView having run first, or the ?.
        // calls attach nothing. dismissAllowingStateLoss closes the dialog even after the host has
        // saved its state.
        rlWxServer?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm(true)
                dismissAllowingStateLoss()
            }
        })

        tvPhoneServer?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The false value is the only thing that tells the receiver the phone row was
                // chosen rather than the WeChat row.
                listener?.onConfirm(false)
                dismissAllowingStateLoss()
            }
        })

        // Cancel dismisses without calling the listener, so the callback never hears of it.
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setListener(listener: SingleParameterListener<Boolean>): VipServerDialog {
        this.listener = listener
        return this
    }


    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

}
