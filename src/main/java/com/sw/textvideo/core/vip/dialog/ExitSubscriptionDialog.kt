/*
 * An unsubscribe dialog with a countdown to the end of the current day. initView builds the timer,
 * initListener wires the buttons and starts the timer, and onDestroyView stops it. Cancel notifies
 * the listener and then closes. Confirm opens OpenVipActivity and closes without calling the
 * listener.
 */
package com.sw.textvideo.core.vip.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.DateUtil

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import java.util.Calendar

/**
 * 退订
 */
class ExitSubscriptionDialog: BaseDialogFragment() {

    //当前时间
    private var calendar: Calendar = Calendar.getInstance()

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCountDown: TextView? = null
    private var listener: OppositeListener? = null
    /**
     * Set in initView; initListener reaches it only through safe calls, so it attaches and starts
     * nothing if the timer was never built.
     */
    private var timer: CountDownTimerSupport? = null

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCountDown = view?.findViewById(R.id.tv_count_down)

        // Calendar.MONTH counts from 0, hence the +1: month value 3 is written as 4.
        // DateUtil.calculateTime's result becomes the countdown length, and 1000 is the tick
        // interval in ms.
        timer = CountDownTimerSupport(DateUtil.calculateTime("${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)} 23:59:59","yyyy-MM-dd HH:mm:ss"), 1000)
    }

    override fun initListener() {
        tvCancel?.
        setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onCancel()
                this@ExitSubscriptionDialog.dismissAllowingStateLoss()
            }
        })

        tvConfirm?.
        setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                this@ExitSubscriptionDialog.startActivity(OpenVipActivity::class.java)
                this@ExitSubscriptionDialog.dismissAllowingStateLoss()
            }
        })

        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener{
            override fun onTick(time: Long) {
                tvCountDown?.let {
                    // Splits the remaining ms into hours, minutes and seconds: 3,723,000 ms is
                    // 3723 s, which shows as 01:02:03.
                    it.text = String.format("倒计时:%02d:%02d:%02d",
                        time / 1000 / 3600, time / 1000 % 3600 / 60, time / 1000 % 60)
                }
            }

            override fun onFinish() {
                // Hides the countdown when time runs out instead of leaving a zero on screen.
                tvCountDown?.visibility = View.GONE
            }

            override fun onCancel() {

            }
        })

        // Starts on every initListener call; the timer is stopped when the view is destroyed.
        timer?.start()
    }

    override fun onDestroyView() {
        // Stops ticking before the view is destroyed, so onTick no longer writes to this view's
        // TextView.
        timer?.stop()
        super.onDestroyView()
    }

    /**
     * Launches the activity from the fragment's context with an explicit intent.
     */
    private fun startActivity(c: Class<OpenVipActivity>?){
        requireContext().startActivity(Intent(requireContext(), c))
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: OppositeListener): ExitSubscriptionDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_exit_subscription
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

    override fun setWidth(): Float {
        return 1f
    }
}
