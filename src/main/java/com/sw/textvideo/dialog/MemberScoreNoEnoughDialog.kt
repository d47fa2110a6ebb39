/*
 * Shows a dismissable notice with cancel and confirm buttons. Confirm calls
 * SingleListener.onConfirm and cancel calls SingleCancleListener.onCancle, each only if it has
 * been set, and both then dismiss. Two setListener overloads fill these fields. initListener
 * relies on the views that initView found.
 */
package com.sw.textvideo.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleCancleListener
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class MemberScoreNoEnoughDialog: BaseDialogFragment() {

    private var tvCancel: TextView?= null
    private var tvConfirm: TextView?= null
    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.run {
            setOnClickListener(object : OnFastClickListener(){
                override fun onViewClick(view: View) {
                    // The explicit null check and the safe call guard the same case; with no
                    // cancel listener the tap only dismisses.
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
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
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
       return R.layout.dialog_score_no_enough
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
     * Sets only the confirm listener. The cancel listener keeps its earlier value, which is null
     * unless the two-argument overload was called before.
     */
    fun  setListener(listener: SingleListener):MemberScoreNoEnoughDialog{
        this.listener = listener
        return this
    }

    private var listener_cancle: SingleCancleListener?=null

    /**
     * Replaces both listeners. Whichever overload is called last decides the confirm listener.
     */
    fun  setListener(listener: SingleListener, listener_cancle: SingleCancleListener) :MemberScoreNoEnoughDialog{
        this.listener = listener
        this.listener_cancle = listener_cancle
        return this
    }

 }
