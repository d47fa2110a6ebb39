/*
 * Shows an explanation dialog with one close button. Pressing it calls the listener's onConfirm,
 * if one was set through setListener, and then dismisses. Unlike the payment dialog, it returns
 * true from all three cancel hooks, so it can also be left by touching outside or pressing back.
 * This class attaches no callback to those paths.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class PointsExplainDialog : BaseDialogFragment() {
    private var ivImg: ImageView? = null
    private var tvClose: TextView? = null
    private var tvTitle: TextView? = null

    //回调
    private var listener: SingleListener? = null

    override fun getLayout(): Int = R.layout.dialog_points_explain


    override fun initView() {
        ivImg = view?.findViewById(R.id.iv_vip_time_detail)
        tvClose = view?.findViewById(R.id.tv_confirm)
        tvTitle = view?.findViewById(R.id.tv_title)
    }

    override fun onStart() {
        super.onStart()


    }

    override fun initListener() {
        // tvClose is null if initView did not find the view, and then no handler is attached.
        tvClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    fun setListener(listener: SingleListener): PointsExplainDialog {
        this.listener = listener
        return this
    }

    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun getCanBack(): Boolean = true

    override fun initResponseListener() {

    }

    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 0.9f
}
