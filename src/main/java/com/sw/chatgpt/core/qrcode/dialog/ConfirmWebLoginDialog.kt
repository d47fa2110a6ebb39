/*
 * Asks the user to approve a web-version login in a dialog pinned to the bottom edge at full
 * width. When the view is set up it fills in the app's name and the name of the cached user so the
 * user sees which account is signing in. Back, outside touches and cancel are disabled, so only
 * the buttons close it. Confirm hands off to the listener set through setListener, which is
 * chained before showing, and cancel closes without calling anything.
 */
package com.sw.chatgpt.core.qrcode.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.R

//网页版登录
class ConfirmWebLoginDialog: BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvAppName: TextView? = null
    private var tvAccount: TextView? = null

    override fun getLayout(): Int = R.layout.dialog_confirm_web_login

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvAppName = view?.findViewById(R.id.tv_app_name)
        tvAccount = view?.findViewById(R.id.tv_account)

        // Both texts are read once at setup, so a change to the cached user while the dialog is
        // open is not shown.
        tvAppName?.text = AppInfoUtils.getAppName(requireContext())
        tvAccount?.text = SpUser.getUserInfo().name
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // The listener is called first, then the dialog closes even if the host state was
                // already saved.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })


        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun isFullWindow(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false

    override fun initResponseListener() {

    }

    /**
     * With width 1f this pins the dialog edge to edge at the screen's foot, unlike the 0.9-width
     * alerts.
     */
    override fun setGravity(): Int = Gravity.BOTTOM

    override fun setWidth(): Float = 1f

    /**
     * Stays null until setListener is called; without it confirm only closes the dialog.
     */
    private var listener: SingleListener? = null

    fun setListener(listener: SingleListener): ConfirmWebLoginDialog {
        this.listener = listener
        return this
    }
}
