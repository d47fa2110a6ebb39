/*
 * Shows dialog_score_explain in a dialog that is not full-window, and its one wired control,
 * tv_confirm, closes it. initView must fill tvConfirm before initListener runs, or the safe call
 * attaches no click handler.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class ScoreExplainDialog:BaseDialogFragment() {

    private var tvConfirm:TextView? = null

    override fun getLayout(): Int = R.layout.dialog_score_explain

    override fun isFullWindow(): Boolean = false

    override fun getCanBack(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Closing this way still works after the host has saved its state, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }
}
