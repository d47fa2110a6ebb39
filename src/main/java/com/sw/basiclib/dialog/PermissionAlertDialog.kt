/*
 * Shows a prompt that back, outside touch and cancel can't close, with its text parsed as HTML.
 * Confirm calls the registered SingleListener and then dismisses, while cancel only dismisses.
 * PermissionUtil builds it with its text, chains setListener and shows it through DialogHelper.
 */
package com.sw.basiclib.dialog

import android.text.Html
import android.view.View
import android.widget.TextView

import com.sw.basiclib.R
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener

/**
 * @describe 权限说明弹窗
 *
 */
class PermissionAlertDialog(var content: String = ""): BaseDialogFragment() {

    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var tvTip:TextView? = null

    private var listener: SingleListener? = null

    /**
     * Returns this so the call can be chained onto the constructor; with no listener set, confirm
     * just dismisses.
     */
    fun setListener(listener: SingleListener):PermissionAlertDialog {
        this.listener = listener
        return this
    }
    override fun getLayout(): Int {
        return R.layout.dialog_permission_alert
    }

    override fun initView(){
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvTip = view?.findViewById(R.id.tv_tip)
        tvTip?.text = Html.fromHtml(content)

    }

    override fun initListener() {
        // FastClickUtil can report a tap as too fast for this view id, and such a tap is dropped
        // before the listener runs.
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {}

    override fun isFullWindow(): Boolean =  false

    override fun setWidth(): Float = 0.8f

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun getCanBack(): Boolean = false
}
