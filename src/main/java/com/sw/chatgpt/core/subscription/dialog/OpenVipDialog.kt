/*
 * Presents the VIP upsell dialog. It shows a countdown to 23:59:59 of the current day, the user's
 * remaining free-trial counts, shortcut rows that switch the main page, and confirm and cancel
 * buttons. initView binds the views, creates the ChatViewModel, requests the limit counts and
 * builds the timer. initListener wires the clicks and starts that timer, so it relies on initView
 * having run first. initResponseListener observes the limit result and needs the lateinit
 * viewModel that initView sets.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.core.main.chat.ChatViewModel
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DateUtil
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Calendar

/**
 * typeFrom defaults to 0, and only that value hides the title in initView; back, a tap outside and
 * the cancel button can all close this dialog.
 */
class OpenVipDialog(var typeFrom :Int = 0) : BaseDialogFragment() {
    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_open_vip
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCountDown = view?.findViewById(R.id.tv_count_down)
        tvWarnChat = view?.findViewById(R.id.tv_vip_warn_chat)
        tvWarnCreate = view?.findViewById(R.id.tv_vip_warn_create)
        tvWarnAssistant = view?.findViewById(R.id.tv_vip_warn_assistant)

        tvWarnToChat = view?.findViewById(R.id.tv_vip_warn_to_chat)
        tvWarnToCreate = view?.findViewById(R.id.tv_vip_warn_to_create)
        tvWarnToAssistant = view?.findViewById(R.id.tv_vip_warn_to_assistant)

        llWarnToChat = view?.findViewById(R.id.ll_go_chat)
        llWarnToCreate = view?.findViewById(R.id.ll_go_create)
        llWarnToAssistant = view?.findViewById(R.id.ll_go_assist)
        llWarnToTool = view?.findViewById(R.id.ll_go_tool)

        llVipWarn = view?.findViewById(R.id.ll_vip_warn)

        tvWarnTool = view?.findViewById(R.id.tv_vip_warn_tool)
        tvOpenTitle = view?.findViewById(R.id.tv_open_vip_title)

        ivFreeGet = view?.findViewById(R.id.iv_get_free_time)

        if (SpUser.getUserInfo().type != 3 && SpReception.getReceptionShow()){
            ivFreeGet?.visibility = View.VISIBLE
        }else{
            ivFreeGet?.visibility = View.GONE
        }

        // ViewModelProvider(this) scopes the ChatViewModel to this dialog; getLimitCount is fired
        // right away and its answer arrives through getLimitCountResult, which
        // initResponseListener observes.
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)

        viewModel.getLimitCount()

        // counts down to the end of the current day
        timer = CountDownTimerSupport(DateUtil.calculateTime("${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DATE)} 23:59:59", "yyyy-MM-dd HH:mm:ss"), 1000)

        // INVISIBLE, unlike GONE, keeps the title's space, so the views below it do not shift up.
        if (typeFrom == 0){
            tvOpenTitle?.visibility = View.INVISIBLE
        }
    }

    override fun initListener() {
        ivFreeGet?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Tapping the free-time image is reported through onCancel, while the cancel
                // button below only dismisses and calls nothing, so onCancel here stands for the
                // free-time path.
                listener?.onCancel()
                dismissAllowingStateLoss()
            }

        })

        llWarnToChat?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Each shortcut row posts a SwitchPageEvent with its own index (0, 1, 3, 4) and
                // dismisses; the page switch happens wherever that event is received, and the
                // listener is not told.
                EventBusHelper.post(SwitchPageEvent(0))

                dismissAllowingStateLoss()
            }

        })

        llWarnToCreate?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                EventBusHelper.post(SwitchPageEvent(1))
                dismissAllowingStateLoss()
            }

        })

        llWarnToAssistant?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                EventBusHelper.post(SwitchPageEvent(3))
                dismissAllowingStateLoss()
            }

        })

        llWarnToTool?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                EventBusHelper.post(SwitchPageEvent(4))
                dismissAllowingStateLoss()
            }

        })

        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Confirm is the only control that calls onConfirm; with no listener set it just
                // dismisses.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }

        })

        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener{
            override fun onFinish() {
                tvCountDown?.visibility = View.GONE
            }

            override fun onCancel() {

            }

            override fun onTick(millisUntilFinished: Long) {
                tvCountDown?.let {
                    // Splits the remaining time into hours, minutes and seconds. For example,
                    // 3,723,000 ms is 3723 s, giving 1 hour with 123 s left over, which is 2
                    // minutes and 3 seconds, shown as 01:02:03.
                    val hours: Long = millisUntilFinished / 1000 / 3600
                    val remainder1: Long = millisUntilFinished / 1000 % 3600
                    val minutes: Long = remainder1 / 60
                    val seconds: Long = remainder1 % 60

                    val countDownStr = String.format("倒计时:%02d:%02d:%02d" , hours, minutes, seconds)
                    it.text = countDownStr
                }
            }

        })

        // The timer starts only after its listener is attached, so the first tick already has a
        // handler; if the timer was never built, this call does nothing.
        timer?.start()
    }

    override fun initResponseListener() {
        viewModel.getLimitCountResult.observe(this){
            it?.let {
                // A null result, or all four limits at 0, hides the whole warning block. Otherwise
                // the block is shown, and each shortcut row whose limit is 0 is hidden.
                if (it.countLimit == 0 && it.aiLimit == 0 && it.assistLimit == 0 && it.toolLimit == 0){
                    llVipWarn?.visibility = View.GONE
                }else{
                    llVipWarn?.visibility = View.VISIBLE
                    // The visibility checks read the observed result, but these texts read the
                    // counts stored in SpUser.
                    tvWarnChat?.text = "免费体验AI聊天次数剩余${SpUser.getCountLimit()}"
                    tvWarnAssistant?.text = "免费体验AI助理次数剩余${SpUser.getAssistLimit()}"
                    tvWarnCreate?.text = "免费体验AI创作次数剩余${SpUser.getAiLimit()}"
                    tvWarnTool?.text = "免费体验AI工具次数剩余${SpUser.getToolLimit()}"

                    if (it.countLimit == 0){
                        llWarnToChat?.visibility = View.GONE
                    }

                    if (it.aiLimit == 0){
                        llWarnToCreate?.visibility = View.GONE
                    }

                    if (it.assistLimit == 0){
                        llWarnToAssistant?.visibility = View.GONE
                    }

                    if (it.toolLimit == 0){
                        llWarnToTool?.visibility = View.GONE
                    }

                }
            }?:let {
                llVipWarn?.visibility = View.GONE
            }

        }
    }

    /**
     * Stopping the timer before the view is destroyed keeps onTick and onFinish from writing to
     * labels of a destroyed view.
     */
    override fun onDestroyView() {
        timer?.stop()
        super.onDestroyView()
    }

    /**
     * Set through setListener, which returns this so it can be chained before showing; while it is
     * null, the buttons only dismiss.
     */
    private var listener: OppositeListener? = null

    fun setListener(listener: OppositeListener):OpenVipDialog{
        this.listener = listener
        return this
    }

    private lateinit var viewModel: ChatViewModel

    private var tvCancel: TextView? = null

    private var llVipWarn : LinearLayout? = null
    private var tvConfirm: TextView? = null
    private var tvCountDown: TextView? = null
    private var ivFreeGet: ImageView? = null
    private var tvOpenTitle : TextView? = null

    private var tvWarnChat: TextView? = null
    private var tvWarnCreate: TextView? = null
    private var tvWarnAssistant : TextView? = null

    private var tvWarnToChat: TextView? = null
    private var tvWarnToCreate: TextView? = null
    private var tvWarnToAssistant : TextView? = null
    private var tvWarnTool : TextView? = null

    private var llWarnToChat: LinearLayout? = null
    private var llWarnToCreate: LinearLayout? = null
    private var llWarnToAssistant : LinearLayout? = null
    private var llWarnToTool : LinearLayout? = null

    /**
     * Read once when the dialog object is built. initView takes the year, Calendar.MONTH + 1
     * (months count from 0, so index 2 becomes 3) and the day from it to form the yyyy-MM-dd
     * 23:59:59 target, and the timer counts toward it in 1000 ms ticks.
     */
    private var calendar = Calendar.getInstance()

    private var timer: CountDownTimerSupport? = null
}
