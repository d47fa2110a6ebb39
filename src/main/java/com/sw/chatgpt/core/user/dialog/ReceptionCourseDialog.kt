/*
 * Shows a dismissible course dialog with an extra scroll panel that appears only on the "huawei"
 * channel. initView finds the views and sets the panel's visibility, and initListener makes all
 * three controls close the whole dialog: the confirm button, the panel's confirm button and the
 * close icon. The dialog takes no listener and issues no requests.
 */
package com.sw.chatgpt.core.user.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.R

class ReceptionCourseDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null
    private var nsvOther: NestedScrollView? = null
    private var tvConfirmOther: TextView? = null
    private var ivClose: ImageView? = null

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_reception_course
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvConfirmOther = view?.findViewById(R.id.tv_confirm_other)
        nsvOther = view?.findViewById(R.id.nsv_other)
        ivClose = view?.findViewById(R.id.iv_close)

        // Any channel string other than "huawei", including an empty one, hides the panel.
        if (ChannelHelper.getChannel() == "huawei") {
            nsvOther?.visibility = View.VISIBLE
        } else {
            nsvOther?.visibility = View.GONE
        }
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                   dismissAllowingStateLoss()
                }
            })
        // Unlike ReceptionContentDialog, where the same panel buttons only hide the panel, here
        // they close the whole dialog.
        tvConfirmOther?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    dismissAllowingStateLoss()
                }
            })
        ivClose?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    dismissAllowingStateLoss()
                }
            })
    }

    /**
     * Left empty because nothing here is fetched or observed.
     */
    override fun initResponseListener() {

    }
}
