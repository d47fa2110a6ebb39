/*
 * Shown after the disclaimer is declined, with two buttons. Exit calls the listener's onCancel and
 * think-again calls onConfirm, and each then dismisses the dialog. The setters return the dialog
 * so they can be chained before DialogHelper.show. The overrides make it non-cancelable and not
 * closed by touches outside it.
 */
package com.sw.chatgpt.core.splash.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

class CancelDisclaimerTipDialog : BaseDialogFragment() {

    private var canBack = false
    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_cancel_disclaimer_tip
    }

    override fun initResponseListener() {
        // nothing to do
    }

    private var tvExitApp: TextView? = null

    private var tvThinkAgain: TextView? = null

    private var listener: OppositeListener? = null

    override fun initView() {
        tvExitApp = view?.findViewById(R.id.tv_exit_app)
        tvThinkAgain = view?.findViewById(R.id.tv_think_again)
    }

    /**
     * Both handlers use the views looked up in initView; if those are null, the ?. calls skip and
     * the buttons get no handlers. The listener runs before dismissal, and with no listener a
     * click only dismisses.
     */
    override fun initListener() {
        tvExitApp?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        tvThinkAgain?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    fun setCanBack(canBack: Boolean): CancelDisclaimerTipDialog {
        this.canBack = canBack
        return this
    }

    fun setListener(listener: OppositeListener): CancelDisclaimerTipDialog {
        this.listener = listener
        return this
    }

    override fun setWidth(): Float {
        return 0.85f
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }
}
