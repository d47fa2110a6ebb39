/*
 * Shows the second deletion confirmation, which also reports the membership the user would lose.
 * When the view is created it reads the SpUser status. Statuses 2 and 3 fill the membership label
 * and a points line; any other status leaves those views as the layout defines them. Cancel, back
 * and an outside touch all dismiss without calling back. Confirm invokes the listener attached
 * through setListener, then dismisses.
 */
package com.sw.textvideo.core.withdraw.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * <第二次确认>
 */
class WithdrawAccountSecondDialog : BaseDialogFragment() {

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvVipState: TextView? = null
    private var tvVipScore: TextView? = null

    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_withdraw_account_second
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

    override fun getCanBack(): Boolean {
        return true
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvVipState = view?.findViewById(R.id.tv_vip_status)
        tvVipScore = view?.findViewById(R.id.tv_vip_score)
        // Example: status 3 with 120 points shows 永久会员 and 积分120, joined by plain concatenation
        // with no separator.
        when (SpUser.getStatus()) {
            2 -> {
                tvVipState?.text = "VIP会员"
                tvVipScore?.text = "积分" + SpUser.getUserPoint()
            }
            3 -> {
                tvVipState?.text = "永久会员"
                tvVipScore?.text = "积分" + SpUser.getUserPoint()
            }
            else -> {
            }
        }
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object: OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }

        })

        // The listener is called before dismissal; if none was set, confirm only closes the
        // dialog.
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }

        })
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    /**
     * Confirm reads this field at click time, so it only has to be set before the user taps.
     * Returns this for chaining.
     */
    fun setListener(listener: SingleListener): WithdrawAccountSecondDialog {
        this.listener = listener
        return this
    }

    override fun initResponseListener() {

    }
}
