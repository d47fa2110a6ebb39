/*
 * Shows a dialog telling the user who invited them, using the picture and name from the
 * InviteInfoBean given to the constructor. initView looks up the views and fills them from that
 * bean. initListener makes both the confirm area and the close icon dismiss the dialog. The
 * back-key setting comes from canBack, which starts as false and is changed through the chainable
 * setCanBack.
 */
package com.sw.chatgpt.core.main.dialog

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.bean.InviteInfoBean
import com.sw.chatgpt.util.ImageUtils
import de.hdodenhof.circleimageview.CircleImageView

class InviteSuccessDialog(
    var inviteInfoBean: InviteInfoBean = InviteInfoBean()
) : BaseDialogFragment() {

    private var ivClose: ImageView? = null
    private var ivHead: CircleImageView? = null
    private var tvName: TextView? = null
    private var rlConfirm: RelativeLayout? = null

    override fun getLayout(): Int = R.layout.dialog_invite_success

    override fun isFullWindow(): Boolean = false

    override fun getCanBack(): Boolean = canBack

    override fun setWidth(): Float = 0.9f

    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun initView() {
        ivClose = view?.findViewById(R.id.iv_close)
        ivHead = view?.findViewById(R.id.iv_head)
        tvName = view?.findViewById(R.id.tv_name)
        rlConfirm = view?.findViewById(R.id.rl_confirm)
        // ivHead is asserted non-null, so the layout must contain iv_head or this line throws.
        ImageUtils.loadRound(ivHead!!, inviteInfoBean.img)
        // The inviter's name is placed inside a fixed message, so an empty name still shows the
        // rest of the sentence.
        tvName?.text = "您已经被${inviteInfoBean.name}邀请啦"
    }

    override fun initListener() {
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // dismissAllowingStateLoss closes the dialog even after the host's state has been
                // saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })

        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    /**
     * Returned by getCanBack. It stays false unless setCanBack is called, and setCanBack returns
     * this so the call can be chained before showing.
     */
    private var canBack = false

    fun setCanBack(canBack: Boolean): InviteSuccessDialog {
        this.canBack = canBack
        return this
    }

}
