/*
 * Shows a dismissable notice for non-members with cancel, confirm and a score explanation link.
 * Cancel and confirm work as in MemberScoreNoEnoughDialog: each calls its optional listener,
 * SingleCancleListener.onCancle or SingleListener.onConfirm, and then dismisses. Tapping the
 * explanation closes this dialog and opens VipTimeDialog(false) through DialogHelper.show.
 * initListener needs the three views that initView found.
 */
package com.sw.textvideo.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleCancleListener
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.dialog.VipTimeDialog

class NoMemberScoreNoEnoughDialog: BaseDialogFragment() {

    private var tvCancel: TextView?= null
    private var tvScoreExplain: TextView?= null
    private var tvConfirm: TextView?= null
    override fun initView() {
        // Any of these lookups returns null if the id is missing from the layout, and then that
        // view gets no click handler.
        tvScoreExplain = view?.findViewById(R.id.tv_score_explain)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.run {
            setOnClickListener(object : OnFastClickListener(){
                override fun onViewClick(view: View) {
                    if(listener_cancle!=null) {
                        listener_cancle?.onCancle()
                    }
                    dismissAllowingStateLoss()
                }
            })
        }
        tvConfirm?.run {
            setOnClickListener(object : OnFastClickListener(){
                override fun onViewClick(view: View) {
                    // The safe call alone skips the callback when no confirm listener was set; the
                    // dialog still dismisses.
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }
            })
        }

        tvScoreExplain?.run {
            setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    // Dismissal is requested first. This dialog is still passed to
                    // DialogHelper.show as its first argument, along with a VipTimeDialog
                    // constructed with false.
                    dismissAllowingStateLoss()
                    DialogHelper.show(
                        this@NoMemberScoreNoEnoughDialog,
                        VipTimeDialog(false)
                    )
                }
            })
        }
    }

    override fun initResponseListener() {

    }

    override fun getCanBack(): Boolean {
       return true
    }

    override fun getLayout(): Int {
       return R.layout.dialog_score_no_enough_no_member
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

    override fun setWidth(): Float {
        return 0.9f
    }

    private  var listener: SingleListener?=null

    /**
     * Sets only the confirm listener and leaves the cancel listener as it was, which is null
     * unless the two-argument overload ran earlier.
     */
    fun  setListener(listener: SingleListener):NoMemberScoreNoEnoughDialog{
        this.listener = listener
        return this
    }

    private var listener_cancle: SingleCancleListener?=null

    /**
     * Sets both listeners at once. A later single-argument call would replace only the confirm
     * listener.
     */
    fun  setListener(listener: SingleListener, listener_cancle: SingleCancleListener) :NoMemberScoreNoEnoughDialog{
        this.listener = listener
        this.listener_cancle = listener_cancle
        return this
    }

 }
