/*
 * Waits for a VIP purchase to be confirmed. It plays an endless SVGA animation, sends one order
 * query through OpenVipViewModel on the fourth loop, and closes on the first result. payType true
 * selects the Alipay query and false the Wx query, both keyed by payInfoStr. A non-null result
 * calls onConfirm and a null one calls onCancel.
 */
package com.sw.textvideo.core.vip.dialog

import androidx.lifecycle.ViewModelProvider

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipViewModel
import com.sw.chatgpt.interface_.OppositeListener

class PayBuyVipDialog(var payInfoStr: String, var payType: Boolean): BaseDialogFragment() {

    /**
     * Loop counter fed by onRepeat; together with canQuery it keeps the query to a single request.
     */
    private var count: Int = 0
    private var canQuery: Boolean = true
    private var listener: OppositeListener? = null
    private var viewModel: OpenVipViewModel? = null
    private var svgaWait: SVGAImageView? = null

    override fun initView() {
        // Activity-scoped, so the OpenVipViewModel and its LiveData are shared with the host
        // activity.
        viewModel = ViewModelProvider(requireActivity())[OpenVipViewModel::class.java]
        svgaWait = view?.findViewById(R.id.svga_wait)
        SVGAParser(requireContext()).decodeFromAssets("waiting.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaWait?.setVideoItem(videoItem)
                svgaWait?.loops = 0
                // Starts playback from frame 0 as soon as decoding finishes; with loops = 0 it
                // keeps repeating until the dialog goes away.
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

            override fun onRepeat() {

                // query the order once after a few animation loops
                if (++count >= 4 && canQuery){
                    // Cleared before the query is sent, so later repeats, which keep arriving,
                    // send nothing more.
                    canQuery = false

                    when(payType){
                        true ->{
                            viewModel?.queryAlipayOrder(payInfoStr)
                        }
                        false ->{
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
        viewModel?.queryWxOrderResult?.observe(this){
            // Each result closes the dialog and is reported once; any non-null value counts as
            // success.
            dismissAllowingStateLoss()
            if (it != null)listener?.onConfirm()
            else listener?.onCancel()
        }

        viewModel?.queryAlipayOrderResult?.observe(this){
            dismissAllowingStateLoss()
            if (it != null){
                listener?.onConfirm()
            }else{
                listener?.onCancel()
            }
        }
    }

    fun setListener(listener: OppositeListener): PayBuyVipDialog {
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

    /**
     * Back press, cancel and outside touch are turned off, so in this class only a query result
     * closes the dialog.
     */
    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.8f
    }
}
