/*
 * Shows a dialog that counts down to 23:59:59 of the current day and offers three actions.
 * initView finds the views, shows or hides the free-get image from stored user and reception
 * flags, and builds the timer. initListener wires the clicks and starts the timer, so it depends
 * on initView having run first. The optional OppositeListener gets onConfirm from the image and
 * onCancel from the cancel text; the confirm text only dismisses. onDestroyView stops the timer.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DateUtil
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Calendar

/**
 *    desc  ：拦截订阅弹窗
 */
class ExitSubscriptionDialog : BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCountDown: TextView? = null
    private var ivFreeGet: ImageView? = null



    /**
     * Captured once when the dialog object is created, so the target day is fixed at that moment.
     */
    private var calendar: Calendar = Calendar.getInstance()

    // 倒计时
    private var timer: CountDownTimerSupport? = null

    /**
     * Set through setListener; while null, clicks still dismiss but notify no one.
     */
    private var listener: OppositeListener? = null
    override fun setWidth(): Float {
        return 1f
    }


    override fun getLayout(): Int {
        return R.layout.dialog_exit_subscription
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCountDown = view?.findViewById(R.id.tv_count_down)
        ivFreeGet = view?.findViewById(R.id.iv_get_free_time)
        // 查看是否展示 免费领取限时 提示
        if(SpUser.getUserInfo().type != 3 && SpReception.getReceptionShow()){
            ivFreeGet?.visibility = View.VISIBLE
        }else{
            ivFreeGet?.visibility = View.GONE
        }
        // 今日23：59：59
        timer = CountDownTimerSupport(
            DateUtil.calculateTime(
                calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(
                    Calendar.MONTH
                ) + 1) + "-" + calendar.get(Calendar.DATE) + " 23:59:59",
                "yyyy-MM-dd HH:mm:ss"
            ), 1000
        )
    }

    override fun initResponseListener() {
    }

    override fun initListener() {

        ivFreeGet?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The free-get image reports onConfirm, not the confirm text.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })

        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })


        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining milliseconds into hours, minutes and seconds, for example
                // 3725000 becomes 3725 seconds and "倒计时:01:02:05". Hours are not capped at 24.
                tvCountDown?.text = java.lang.String.format(
                    "倒计时:%02d:%02d:%02d", millisUntilFinished / 1000 / 3600,
                    millisUntilFinished / 1000 % 3600 / 60,
                    millisUntilFinished / 1000 % 3600 % 60
                )
            }

            override fun onFinish() {
                // Hides the countdown when it runs out instead of showing zeros.
                tvCountDown?.visibility = View.GONE
            }

            override fun onCancel() {

            }
        })


        timer?.start()


    }



    override fun onDestroyView() {
        // Stopped before the views go away, so no tick writes to a destroyed TextView.
        timer?.stop()
        super.onDestroyView()
    }

    /**
     * Returns this so the call can be chained; call it before the user can click.
     */
    fun setListener(listener: OppositeListener): ExitSubscriptionDialog {
        this.listener = listener
        return this
    }


}
