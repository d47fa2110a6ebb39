package com.sw.basiclib.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Dialog base: the subclass gives the layout, how the dialog may be closed and how its window is
 * laid out; initView, initListener and initResponseListener run once the view exists.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayout(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initResponseListener()

    /**
     * Whether the back key closes the dialog.
     */
    abstract fun getCanBack(): Boolean

    /**
     * True makes the window as tall as the screen; otherwise it wraps its content.
     */
    abstract fun isFullWindow(): Boolean

    abstract fun setCancelable(): Boolean

    abstract fun setCanceledOnTouchOutside(): Boolean

    /**
     * Window width as a fraction of the screen width.
     */
    open fun setWidth(): Float = 0.8f

    open fun setGravity(): Int = Gravity.CENTER

    open fun setDimAmount(): Float = 0.5f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before the dialog's content is set, so this happens
        // before inflating.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = setCancelable()
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        // The back key is always taken here, so getCanBack alone decides, whatever setCancelable says.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            // Dismisses on key up only, so a single press closes the dialog once.
            if (getCanBack() && event.action == KeyEvent.ACTION_UP) dismissAllowingStateLoss()
            // Every back event is consumed, so the dialog's own cancel-on-back never runs.
            true
        }
        initView()
        initListener()
        initResponseListener()
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog (showsDialog false) the window is left as it is.
        val window = dialog?.window ?: return
        // The transparent background lets the layout's own shape show instead of the default
        // frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is a share of the screen: 1080 px at 0.8 gives 864 px.
        window.setLayout(
            (resources.displayMetrics.widthPixels * setWidth()).toInt(),
            if (isFullWindow()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(setGravity())
        window.setDimAmount(setDimAmount())
    }
}
