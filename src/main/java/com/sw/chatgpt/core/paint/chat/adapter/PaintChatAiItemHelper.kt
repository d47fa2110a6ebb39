/*
 * Fills the AI half of a chat row from a bean in one of two states. While isThinking is true, it
 * hides the reply bubble and footer and loops the ai_painting.svga asset. Otherwise it hides the
 * animation and shows either the image from imgUrl or the text content, with a fallback message
 * when both are empty. All views are looked up inside chatView on every call.
 */
package com.sw.chatgpt.core.paint.chat.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.util.ImageUtils

class PaintChatAiItemHelper(var context: Context, var chatView: ViewGroup, var position: Int) {

    fun getChatItemView(bean: PaintChatAIInfoBean) {
        val cl_ai_content = chatView.findViewById<ConstraintLayout>(R.id.cl_ai_content)!!
        val tv_ai_content = chatView.findViewById<TextView>(R.id.tv_ai_content)!!
        val iv_ai_content = chatView.findViewById<ImageView>(R.id.iv_ai_content)!!
        val svga_chat_thinking = chatView.findViewById<SVGAImageView>(R.id.svga_chat_thinking)!!
        val tv_content_create = chatView.findViewById<TextView>(R.id.tv_content_create)!!
        // The footer text is set in both states; only its visibility changes.
        tv_content_create.text = "*内容由" + AppInfoUtils.getAppName(context) + "生成"

        if (bean.isThinking) {
            // INVISIBLE hides the footer and bubble while keeping them in layout, unlike the GONE
            // used for the animation view in the other branch.
            tv_content_create.visibility = View.INVISIBLE
            cl_ai_content.visibility = View.INVISIBLE
            svga_chat_thinking.visibility = View.VISIBLE
            // The asset is decoded asynchronously on every thinking bind. In onComplete, loops = 0
            // makes the animation repeat without end, and stepToFrame(0, bean.isThinking) starts
            // it from the first frame. onError leaves the animation view empty.
            val parser = SVGAParser(context)
            parser.decodeFromAssets("ai_painting.svga", object : SVGAParser.ParseCompletion {

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svga_chat_thinking.videoItem = videoItem
                    svga_chat_thinking.loops = 0
                    svga_chat_thinking.stepToFrame(0, bean.isThinking)
                }

                override fun onError() {

                }

            })
        } else {
            tv_content_create.visibility = View.VISIBLE
            cl_ai_content.visibility = View.VISIBLE
            svga_chat_thinking.visibility = View.GONE
            cl_ai_content.visibility = View.VISIBLE

            // The image takes priority, and text is shown only when imgUrl is null or empty. For
            // example, imgUrl "" with content null shows the network-error message.
            if (TextUtils.isEmpty(bean.imgUrl)) {
                iv_ai_content.visibility = View.GONE
                tv_ai_content.visibility = View.VISIBLE
                if (TextUtils.isEmpty(bean.content)) {
                    tv_ai_content.text = "网络异常，请稍后重试"
                } else {
                    tv_ai_content.text = bean.content
                }
            } else {
                // The image path shows iv_ai_content and hides tv_ai_content, since the row may be
                // recycled from a text reply.
                iv_ai_content.visibility = View.VISIBLE
                tv_ai_content.visibility = View.GONE
                ImageUtils.loadImg(iv_ai_content, bean.imgUrl)
            }
        }
    }

}
