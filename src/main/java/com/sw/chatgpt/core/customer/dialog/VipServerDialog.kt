/*
 * Shows a contact-support dialog at the bottom of the screen with a WeChat entry and a phone
 * entry, each displayed only when its constructor value is non-empty. initView looks up the views
 * and sets their visibility, then initListener wires the clicks, so the view fields must already
 * be filled when listeners are attached. A tap on either entry reports the choice through the
 * listener, true for WeChat and false for phone, and then dismisses; cancel only dismisses.
 */
package com.sw.chatgpt.core.customer.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.SingleParameterListener

class VipServerDialog(
    var phone: String = "",
    var wxAccessId: String = "",
) : BaseDialogFragment() {
    /**
     * Nullable because they are filled from the inflated view in initView; a missing id leaves the
     * field null and every later call on it is skipped.
     */
    private var rlWxServer: RelativeLayout? = null
    private var tvPhoneServer: TextView? = null
    private var tvCancel: TextView? = null
    private var viewLine: View? = null

    private var listener: SingleParameterListener<Boolean>? = null


    override fun initView() {
        rlWxServer = view?.findViewById(R.id.rl_wx_server)
        tvPhoneServer = view?.findViewById(R.id.tv_phone_server)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        viewLine = view?.findViewById(R.id.view_line)

        // An empty phone hides the divider together with the phone row.
        if(TextUtils.isEmpty(phone)){
            tvPhoneServer?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        }else{
            tvPhoneServer?.visibility = View.VISIBLE
            tvPhoneServer?.text = "客服电话:$phone"
        }

        if(TextUtils.isEmpty(wxAccessId)){
            rlWxServer?.visibility = View.GONE
        }else{
            rlWxServer?.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        rlWxServer?.setOnClickListener(object  : OnFastClickListener(){
            override fun onViewClick(v: View) {
                // true means the WeChat entry was chosen; with no listener set the tap just
                // dismisses.
                listener?.onConfirm(true)
                dismissAllowingStateLoss()
            }
        })
        tvPhoneServer?.setOnClickListener(object  : OnFastClickListener(){
            override fun onViewClick(v: View) {
                listener?.onConfirm(false)
                dismissAllowingStateLoss()
            }
        })
        tvCancel?.setOnClickListener(object  : OnFastClickListener(){
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.dialog_vip_server
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this so it can be chained onto the constructor call when the dialog is passed to a
     * show helper.
     */
    fun setListener(listener: SingleParameterListener<Boolean>): VipServerDialog {
        this.listener = listener
        return this
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

}
