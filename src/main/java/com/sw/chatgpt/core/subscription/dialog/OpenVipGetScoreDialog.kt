/*
 * Shows a blocking dialog with a caller-supplied tip and three actions, each forwarded to the
 * nested Listener. Back, outside taps and cancel-on-touch are all disabled, so it closes only
 * through its cancel or confirm button. Those buttons notify the listener and then dismiss; the
 * score tip notifies without closing.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class OpenVipGetScoreDialog(var tip :String = "") : BaseDialogFragment() {
    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_open_vip_get_score
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        tvTip = view?.findViewById(R.id.tv_tip)
        tvScoreTip = view?.findViewById(R.id.tv_score_tip)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)

        // The tip is applied once here; changing the tip property after the view is built does not
        // update the label.
        tvTip?.text = tip
    }

    override fun initListener() {
        tvScoreTip?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // There is no dismiss here, so onTip can open something on top while this dialog
                // stays up.
                listener?.onTip()
            }

        })

        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }

        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }

        })
    }

    override fun initResponseListener() {

    }

    private var tvTip : TextView? = null
    private var tvScoreTip : TextView? = null
    private var tvCancel : TextView? = null
    private var tvConfirm : TextView? = null

    /**
     * While it is null, cancel and confirm still dismiss but report nothing.
     */
    private var listener : Listener? = null

    fun setListener(listener: Listener) : OpenVipGetScoreDialog{
        this.listener = listener
        return this
    }

    interface Listener {
        fun onCancel()
        fun onConfirm()
        fun onTip()
    }
}
