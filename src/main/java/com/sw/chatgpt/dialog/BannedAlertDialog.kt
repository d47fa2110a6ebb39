/*
 * Shows a fixed, non-cancellable alert whose body is the constructor's `content`, rendered as
 * HTML, and whose one button carries the `confirm` label. Both strings are read only in initView,
 * so changing them after the views are bound has no effect on screen. A tap on the button notifies
 * the optional listener and then closes the dialog.
 */
package com.sw.chatgpt.dialog

import android.text.Html
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class BannedAlertDialog(var content: String = "", var confirm: String = "") : BaseDialogFragment() {
    override fun getLayout(): Int = R.layout.dialog_banned_alert

    private var tvConfirm: TextView? = null
    private var tvTip: TextView? = null
    private var listener: SingleListener? = null
    override fun isFullWindow(): Boolean = false
    override fun setWidth(): Float = 0.8f
    override fun setCancelable(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = false
    override fun getCanBack(): Boolean = false
    override fun initResponseListener() {
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvTip = view?.findViewById(R.id.tv_tip)
        tvConfirm?.text = confirm
        // The text is parsed as HTML, so tags in content render as styling, not as literal
        // characters; an empty content gives an empty tip.
        tvTip?.text = Html.fromHtml(content)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                // This dismiss also works after the host's state is saved, where a plain dismiss
                // would throw IllegalStateException.
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Returns this so the caller can chain it after construction; a listener set after the click
     * is never called.
     */
    fun setListener(listener: SingleListener): BannedAlertDialog {
        this.listener = listener
        return this
    }
}
