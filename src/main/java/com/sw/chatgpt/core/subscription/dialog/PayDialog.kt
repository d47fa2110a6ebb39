/*
 * Shows a waiting animation that can't be dismissed while a payment order is checked, then reports
 * the outcome. The SVGA animation loops without end. On its fourth repeat, one query for
 * payInfoStr goes to the activity-scoped SubscriptionViewModel. The observed result closes the
 * dialog and calls onConfirm when it is non-null, or onCancel when it is null.
 */
package com.sw.chatgpt.core.subscription.dialog

import androidx.lifecycle.ViewModelProvider

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.SubscriptionViewModel
import com.sw.chatgpt.interface_.OppositeListener

/**
 * 查询订单
 */
class PayDialog(var payInfoStr: String = "", var payType: Boolean = false) : BaseDialogFragment() {

    /**
     * Number of completed animation loops, counted up in onRepeat.
     */
    private var count: Int = 0
    /**
     * Latch that limits the query to one request, even though onRepeat keeps firing after the
     * fourth loop.
     */
    private var canQuery: Boolean = true

    private var listener: OppositeListener? = null
    private var viewModel: SubscriptionViewModel? = null
    private var svgaWait: SVGAImageView? = null

    override fun initView() {
        // Scoped to the activity, so the dialog shares this ViewModel and its LiveData with the
        // host screen.
        viewModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]
        svgaWait = view?.findViewById(R.id.svga_wait)
        SVGAParser(requireContext()).decodeFromAssets("waiting.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaWait?.setVideoItem(videoItem)
                // Zero loops makes the animation repeat without end, which keeps onRepeat firing;
                // the repeats serve as the dialog's only timer.
                svgaWait?.loops = 0
                svgaWait?.stepToFrame(0, true)
            }

            override fun onError() {

            }
        })
    }

    override fun initListener() {
        svgaWait?.setCallback(object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {

            }

            // Example: repeats 1 to 3 only raise count. On repeat 4, count reaches 4 and canQuery
            // is still true, so one query is sent and the latch closes.
            override fun onRepeat() {

                // query the order once after a few animation loops
                if (++count >= 4 && canQuery) {
                    canQuery = false

                    // true selects the Alipay query and false the Wx query, both keyed by
                    // payInfoStr.
                    when (payType) {
                        true -> {
                            viewModel?.queryAlipayOrder(payInfoStr)
                        }
                        false -> {
                            viewModel?.queryWxOrder(payInfoStr)

                        }
                    }
                }
            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        })

    }

    override fun initResponseListener() {
        // The dialog is closed before the listener runs, and a null result is routed to onCancel.
        viewModel?.getQueryWxOrderResult?.observe(this) {
            dismissAllowingStateLoss()
            if (it != null) listener?.onConfirm()
            else listener?.onCancel()
        }

        viewModel?.getQueryAlipayOrderResult?.observe(this) {
            dismissAllowingStateLoss()
            if (it != null) {
                listener?.onConfirm()
            } else {
                listener?.onCancel()
            }
        }
    }

    fun setListener(listener: OppositeListener): PayDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_pay
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    /**
     * Back press, cancel and outside touch are all turned off, so in this class only an observed
     * query result closes the dialog.
     */
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.8f
    }
}
