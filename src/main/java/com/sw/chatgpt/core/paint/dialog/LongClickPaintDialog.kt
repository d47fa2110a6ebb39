/*
 * Shows a bottom-anchored dialog with save and cancel actions and reports save to a
 * PaintOperateListener attached through the chainable setListener. initView must run before
 * initListener, because the click handlers are set on the buttons it finds.
 */
package com.sw.chatgpt.core.paint.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class LongClickPaintDialog: BaseDialogFragment() {
    private var tvSave: TextView? = null
    private var tvCancel: TextView? = null
    private var viewLine: View? = null
    private var listener: PaintOperateListener? = null

    /**
     * Looks up views from the inflated root. If view is still null, every field stays null and the
     * later safe calls silently do nothing.
     */
    override fun initView() {
        tvSave = view?.findViewById(R.id.tv_save)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        viewLine = view?.findViewById(R.id.view_line)
    }

    override fun initListener() {
        // Save notifies the listener before dismissing. With no listener set, the tap only closes
        // the dialog.
        tvSave?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.save()
                dismissAllowingStateLoss()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun getLayout(): Int = R.layout.dialog_long_click_paint

    override fun getCanBack(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false

    override fun initResponseListener() {

    }

    override fun setWidth(): Float = 1f

    /**
     * Gravity.BOTTOM is unique to this dialog; the other paint dialogs keep the base default.
     */
    override fun setGravity(): Int = Gravity.BOTTOM

    fun setListener(listener: PaintOperateListener): LongClickPaintDialog{
        this.listener = listener
        return this
    }

    interface PaintOperateListener{
        fun save()
    }
}
