/*
 * A VIP offer dialog with a countdown to the end of the current day. The timer is created in
 * initView, started at the end of initListener, and stopped and cleared in onDestroyView. Confirm
 * calls onConfirm and then closes; cancel only closes and does not notify the listener.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.DateUtil

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import java.util.Calendar

class OpenVipDialog : BaseDialogFragment() {

    //当前时间
    private var calendar: Calendar = Calendar.getInstance()

    private var listener: OppositeListener? = null
    private var timer: CountDownTimerSupport? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCountDown: TextView? = null
    private var tvOpenTitle: TextView? = null

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCountDown = view?.findViewById(R.id.tv_count_down)
        tvOpenTitle = view?.findViewById(R.id.tv_open_vip_title)

        // Same end-of-day target as the unsubscribe dialog: Calendar.MONTH counts from 0, hence
        // the +1, and the timer ticks every 1000 ms.
        timer = CountDownTimerSupport(DateUtil.calculateTime("${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)} 23:59:59","yyyy-MM-dd HH:mm:ss"), 1000)
    }

    override fun initListener() {
        tvCancel?.
        setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                this@OpenVipDialog.dismissAllowingStateLoss()
            }
        })

        tvConfirm?.
        setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The listener is told before dismissal, while the dialog is still attached.
                listener?.onConfirm()
                this@OpenVipDialog.dismissAllowingStateLoss()
            }
        })


        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener{
            override fun onTick(time: Long) {
                tvCountDown?.let {
                    // Example: 59,000 ms left shows as 00:00:59.
                    it.text = String.format("倒计时:%02d:%02d:%02d",
                        time / 1000 / 3600, time / 1000 % 3600 / 60, time / 1000 % 60)
                }
            }

            override fun onFinish() {
                // Hides the countdown once the deadline passes.
                tvCountDown?.visibility = View.GONE
            }

            override fun onCancel() {

            }
        })

        timer?.start()
    }


    override fun initResponseListener() {

    }

    override fun onDestroyView() {
        timer?.stop()
        // Clearing the reference means a later initListener call on this instance finds no timer
        // and starts nothing until initView builds a new one.
        timer = null
        super.onDestroyView()
    }


    fun setListener(listener: OppositeListener): OpenVipDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_open_vip
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
}
