/*
 * Asks the user to confirm binding to the inviter described by inviteUserBean, showing the
 * inviter's avatar and name. On confirm, it passes the inviter's userId back through an
 * OppositeParameterListener. isAuto only switches the title and back-button wording. initListener
 * uses the views found in initView, so initView must run first. If it has not, the safe calls make
 * initListener attach no handlers.
 */
package com.sw.chatgpt.core.main.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.ClipboardUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.interface_.OppositeParameterListener
import com.sw.chatgpt.util.ImageUtils
import de.hdodenhof.circleimageview.CircleImageView

class InviteBindingDialog(var inviteUserBean: InviteUserBean = InviteUserBean(), var isAuto : Boolean = false) :
    BaseDialogFragment() {


    private var listener: OppositeParameterListener<String>? = null
    private var ivHead : CircleImageView? = null
    private var tvName : TextView? = null
    private var tvTitle : TextView? = null
    private var tvConfirm : TextView? = null
    private var tvBack : TextView? = null


    fun setListener(listener: OppositeParameterListener<String>): InviteBindingDialog {
        this.listener = listener
        return this
    }


    override fun getLayout(): Int = R.layout.dialog_invite_binding

    override fun initView() {
        // The clipboard is cleared every time the view is initialised, before any view is bound.
        ClipboardUtil.clearClipboard(requireActivity())
        tvTitle = view?.findViewById(R.id.tv_title)
        ivHead = view?.findViewById(R.id.iv_head)
        tvName = view?.findViewById(R.id.tv_name)
        tvBack = view?.findViewById(R.id.tv_back)
        tvConfirm = view?.findViewById(R.id.tv_confirm)

        // ivHead is the only view used with !!, so a missing iv_head id throws here.
        ImageUtils.loadRound(ivHead!!, inviteUserBean.imgUrl)
        tvName?.text = inviteUserBean.name + "邀请您进入APP"

        if(isAuto){
            tvTitle?.text = "绑定邀请人"
            tvBack?.text = "取消"
        }else{
            tvTitle?.text = "邀请码填写成功"
            tvBack?.text = "返回"
        }
        tvConfirm?.text = "确认绑定"


    }

    override fun initListener() {
        tvBack?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        // Confirm hands over inviteUserBean.userId. A dialog built with the default InviteUserBean
        // passes that bean's default userId.
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm(inviteUserBean.userId)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float = 0.9f

    override fun getCanBack(): Boolean = false

    override fun isFullWindow(): Boolean = false

    /**
     * If the dialog is closed by an outside touch or by cancelling rather than by tvBack, the
     * shown code calls no listener method.
     */
    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

}
