/*
 * Plays a one-shot success animation decoded from the open_vip_success.svga asset, then closes
 * itself. On a successful decode, initView starts playback from frame 0 and posts
 * RefreshChatEvent. initListener registers the callback whose onFinished ends the dialog. Back,
 * cancel and outside-touch all return false, so in this code the end of the animation is the only
 * thing that dismisses it.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.R
import com.sw.chatgpt.event.RefreshChatEvent

class VipOpenSuccessDialog:BaseDialogFragment() {

    private var svgaSuccess:SVGAImageView? = null

    private var listener:SingleListener? = null

    override fun getLayout(): Int = R.layout.dialog_vip_open_success

    override fun setWidth(): Float = 1f

    override fun isFullWindow(): Boolean = false

    override fun getCanBack(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun initView() {
        svgaSuccess = view?.findViewById(R.id.svga_open_success)
        val svgaParser = SVGAParser(requireContext())
        svgaParser.decodeFromAssets("open_vip_success.svga",object :SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaSuccess?.setVideoItem(videoItem)
                // A loop count of 1 makes playback stop after one pass, which is what lets
                // onFinished fire at all.
                svgaSuccess?.loops = 1
                svgaSuccess?.stepToFrame(0,true)
                // The event is posted as soon as decoding succeeds, before the animation has
                // played.
                EventBusHelper.post(RefreshChatEvent())
            }

            override fun onError() {

            }
        })
    }

    override fun initListener() {
        // Close the dialog once the single animation loop has played
        svgaSuccess?.setCallback(object : SVGACallback {
            override fun onFinished() {
                dismissAllowingStateLoss()
            }

            override fun onRepeat() {

            }

            override fun onPause() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        })
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: SingleListener):VipOpenSuccessDialog{
        this.listener = listener
        return this
    }
}
