/*
 * Plays a one-shot SVGA success animation from the app's assets and closes itself when the
 * animation ends. initView starts decoding. On success it loads the frames, sets one loop, starts
 * playback from frame 0 and posts RefreshAccountEvent through EventBusHelper. initListener
 * installs the callback whose onFinished dismisses the dialog. The three cancel hooks return
 * false, so the end of the animation is what closes it.
 */
package com.sw.textvideo.core.vip.dialog

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.textvideo.R
import com.sw.textvideo.event.RefreshAccountEvent

class VipOpenSuccessDialog : BaseDialogFragment() {
    private var svgaSuccess: SVGAImageView? = null

    //回调
    private var listener: SingleListener? = null

    override fun getLayout(): Int = R.layout.dialog_vip_open_success


    override fun initView() {
        svgaSuccess = view?.findViewById(R.id.svga_open_success)
        val mSVGAParser = SVGAParser(requireContext())
        mSVGAParser.decodeFromAssets("open_vip_success.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaSuccess?.videoItem = videoItem
                // A single loop makes onFinished fire after one pass, and that callback is what
                // dismisses the dialog.
                svgaSuccess?.loops = 1
                svgaSuccess?.stepToFrame(0, true)
                EventBusHelper.post(RefreshAccountEvent())
            }

            // On a decode failure nothing is played and no RefreshAccountEvent is posted.
            override fun onError() {

            }
        })
    }

    override fun initListener() {
        svgaSuccess?.callback = object : SVGACallback {
            override fun onFinished() {
                dismissAllowingStateLoss()
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
    }

    fun setListener(listener: SingleListener): VipOpenSuccessDialog {
        this.listener = listener
        return this
    }


    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false

    override fun initResponseListener() {

    }


    override fun isFullWindow(): Boolean = false

    /**
     * Passes 1f to the base class, against the 0.9f the other dialogs here use.
     */
    override fun setWidth(): Float = 1f
}
