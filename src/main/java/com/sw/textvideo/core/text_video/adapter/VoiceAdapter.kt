/*
 * Binds each voice item to a row of item_voice. It always sets the name, and shows the selection
 * frame only while isSelect is true. It shows and loops an SVGA animation from assets only when
 * status is 2. Each such bind creates a new parser and decodes the asset again, and the result
 * arrives later through the callback.
 */
package com.sw.textvideo.core.text_video.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.VoiceListBean

class VoiceAdapter : BaseQuickAdapter<VoiceListBean.Item, BaseViewHolder>(R.layout.item_voice) {
    override fun convert(holder: BaseViewHolder, item: VoiceListBean.Item) {
        val svgaVoiceStatus = holder.getView<SVGAImageView>(R.id.svga_voice_status)
        val tvVoiceName = holder.getView<TextView>(R.id.tv_voice_name)
        val flVoiceSelect = holder.getView<FrameLayout>(R.id.fl_voice_select)
        tvVoiceName.text = item.name
        // Both branches set visibility, so a recycled row never keeps the previous item's frame.
        if (item.isSelect) {
            flVoiceSelect.visibility = View.VISIBLE
        } else {
            flVoiceSelect.visibility = View.GONE
        }
        // A status outside 0, 1 and 2 changes nothing, so the animation view keeps whatever
        // visibility the row last had.
        when (item.status) {
            0, 1 -> {
                svgaVoiceStatus.visibility = View.GONE
            }

            2 -> {
                //展示的svga示范图
                svgaVoiceStatus.visibility = View.VISIBLE
                val svgaParser = SVGAParser(context)
                svgaParser.decodeFromAssets("text_voice_voice.svga", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svgaVoiceStatus.videoItem = videoItem
                                svgaVoiceStatus.loops = 0 //无限播放
                                svgaVoiceStatus.startAnimation()
                            }

                            // A decode failure is ignored, and the view stays visible without a
                            // new animation starting.
                            override fun onError() {
                            }
                        })
            }
        }
    }
}
