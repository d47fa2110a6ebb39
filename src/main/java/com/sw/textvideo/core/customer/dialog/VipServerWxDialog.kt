/*
 * Centered, cancelable dialog that shows a remote image and a confirm and a cancel button. Each
 * button maps to one OppositeListener method, onConfirm or onCancel, and then dismisses the
 * dialog. The image is requested each time initView runs.
 */
package com.sw.textvideo.core.customer.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils

class VipServerWxDialog : BaseDialogFragment() {

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var ivImage: ImageView? = null

    override fun getLayout(): Int {
        return R.layout.dialog_vip_server_wx
    }

    override fun initView() {
        tvCancel = getView()?.findViewById(R.id.tv_cancel)
        tvConfirm = getView()?.findViewById(R.id.tv_confirm)
        ivImage = getView()?.findViewById(R.id.iv_wx)

        // The layout must contain iv_wx, because the non-null assertion throws if the lookup
        // returns null.
        ImageUtils.loadImg(ivImage!!, "http://www.service-host.example/static/customer.jpg")
    }

    /**
     * Null until setListener; both buttons still dismiss, but without a callback.
     */
    private var listener: OppositeListener? = null

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })

        // Unlike the cancel button in VipServerDialog, this one tells the listener through
        // onCancel before dismissing.
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
    }

    fun setListener(listener: OppositeListener): VipServerWxDialog {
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
        return Gravity.CENTER
    }

}
