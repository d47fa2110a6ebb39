/*
 * Shows a dismissable notice with a live countdown to the end of the current day. initView finds
 * the views and builds a CountDownTimerSupport whose length comes from DateUtil.calculateTime
 * applied to today at 23:59:59. initListener must run after it, because it attaches the tick and
 * finish callbacks to that timer and starts it. Cancel notifies the optional OppositeListener,
 * confirm only dismisses, and onDestroyView stops the timer.
 */
package com.sw.textvideo.dialog

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DateUtil

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import java.util.Calendar

class FreeNoEnoughDialog: BaseDialogFragment() {

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCountDown: TextView? = null
    /**
     * This is captured once, when the dialog object is created, so the target day is the day of
     * creation rather than the day initView runs.
     */
    private var calendar: Calendar = Calendar.getInstance()
    private var timer: CountDownTimerSupport? = null
    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCountDown = view?.findViewById(R.id.tv_count_down)
        val yearStr: String = calendar.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, hence the +1. The parts are not zero-padded, so a
        // single-digit month or day stays one digit in the string.
        val monthStr: String = (calendar.get(Calendar.MONTH) + 1).toString()
        val dayStr: String = calendar.get(Calendar.DAY_OF_MONTH).toString()
        val calculateTime = DateUtil.calculateTime("$yearStr-$monthStr-$dayStr 23:59:59","yyyy-MM-dd HH:mm:ss")
        // The computed value is used as the total countdown length, with a tick every 1000 ms.
        timer = CountDownTimerSupport(calculateTime,1000)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()

            }

        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Confirm only closes the dialog; the listener is not notified on this path.
                dismissAllowingStateLoss()
            }
        })
        //计时器
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDown?.run {
                    // Splits the remaining time into hours, minutes and seconds. For example,
                    // 3,725,000 ms is 3725 s, which gives 3725/3600 = 1 hour, 3725%3600/60 = 2
                    // minutes and 3725%3600%60 = 5 seconds, shown as 01:02:05.
                    text = String.format(
                        "倒计时:%02d:%02d:%02d",
                        millisUntilFinished / 1000 / 3600,
                        millisUntilFinished / 1000 % 3600 / 60,
                        millisUntilFinished / 1000 % 3600 % 60
                    )
                }
            }

            override fun onFinish() {
                tvCountDown?.run {
                    // When the countdown reaches zero the line is hidden rather than left at
                    // 00:00:00.
                    visibility = View.GONE
                }
            }

            override fun onCancel() {
            }
        })
        timer?.start()
    }

    override fun initResponseListener() {

    }

    override fun onDestroyView() {
        // Stops the timer before the views are torn down, so later ticks do not write into a
        // detached TextView.
        timer?.stop()
        super.onDestroyView()
    }

    override fun getCanBack(): Boolean {
       return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_free_no_enough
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
        return 1f
    }

    private  var listener:OppositeListener?=null

    fun  setListener(listener:OppositeListener):FreeNoEnoughDialog{
        this.listener = listener
        return this
    }

 }
