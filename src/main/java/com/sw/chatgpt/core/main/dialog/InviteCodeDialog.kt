/*
 * Collects an invite code, asks a MainViewModel to look up the inviting user, and hands the found
 * InviteUserBean to a SingleParameterListener before closing. The confirm click starts the lookup,
 * and the observer in initResponseListener finishes it. The dialog stays open until a non-null
 * result arrives. viewModel is lateinit and set in initView, so initView has to run before either
 * listener method.
 */
package com.sw.chatgpt.core.main.dialog

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainViewModel
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.interface_.SingleParameterListener

class InviteCodeDialog : BaseDialogFragment() {


    private var listener: SingleParameterListener<InviteUserBean>? = null
    private var ivClose : ImageView? = null
    private var etInvite : EditText? = null
    private var tvTips : TextView? = null
    private var rlConfirm : RelativeLayout? = null
    private lateinit var viewModel : MainViewModel

    fun setListener(listener: SingleParameterListener<InviteUserBean>): InviteCodeDialog {
        this.listener = listener
        return this
    }


    override fun getLayout(): Int = R.layout.dialog_invite_code

    override fun initView() {
        ivClose = view?.findViewById(R.id.iv_close)
        etInvite = view?.findViewById(R.id.et_invite)
        tvTips = view?.findViewById(R.id.tv_tips)
        rlConfirm = view?.findViewById(R.id.rl_confirm)

        // ViewModelProvider(this) scopes this MainViewModel to the dialog, so it is a separate
        // instance from one held by an activity or another fragment.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun initListener() {
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The code is trimmed of surrounding whitespace before the lookup.
                viewModel.getInvitedUserInfo(etInvite?.text.toString().trim())
            }
        })
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
        // Observing with the dialog as lifecycle owner stops delivery once the dialog is
        // destroyed. A null result is ignored and leaves the dialog open.
        viewModel.getInvitedUserInfoResult.observe(this) {
            it?.let {
                listener?.onConfirm(it)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun setWidth(): Float = 0.9f

    override fun getCanBack(): Boolean = false

    override fun isFullWindow(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

}
