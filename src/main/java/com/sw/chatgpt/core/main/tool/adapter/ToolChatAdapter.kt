/*
 * Renders a chat list in which every row holds both an AI layout and a user layout but shows only
 * one of them, handing the content to ToolChatAiItemHelper or ToolChatUserItemHelper. A full bind
 * rebuilds the row. A partial bind, keyed by a view-id payload, refreshes only the speech
 * animation or the sensitive-content feedback state of an AI row. Row actions reach the host
 * through PopItemClickListener, which must be set before rows bind.
 */
package com.sw.chatgpt.core.main.tool.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.helper.ToolChatAiItemHelper
import com.sw.chatgpt.core.main.tool.helper.ToolChatUserItemHelper
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

import io.noties.markwon.Markwon

class ToolChatAdapter(var mContext: Context, var showMarkDown: Boolean) :
    BaseQuickAdapter<ToolChatAIInfoBean, BaseViewHolder>(R.layout.item_tool_chat_main),
    UpFetchModule {
    /**
     * Built once per adapter and passed to every AI row helper, so the Markdown renderer is not
     * rebuilt on each bind.
     */
    private val markDown = Markwon.builder(mContext).build()
    /**
     * convert passes this on with a non-null assertion, so setOnPopItemClickListener has to be
     * called before the first row binds.
     */
    var listener: PopItemClickListener? = null

    init {
        // Clicks on these three views are reported to the adapter's child click listener rather
        // than being handled inside this class.
        addChildClickViewIds(R.id.svga_ai_speech, R.id.cl_lock, R.id.tv_satisfaction)
    }

    /**
     * A full bind shows one included layout chosen by isAi, then fills it through a helper that is
     * newly created for this bind.
     */
    override fun convert(holder: BaseViewHolder, item: ToolChatAIInfoBean) {
        val includeAi = holder.getView<ViewGroup>(R.id.include_ai)
        val includeUser = holder.getView<ViewGroup>(R.id.include_user)
        if (item.isAi) {
            includeAi.visibility = View.VISIBLE
            includeUser.visibility = View.GONE
            ToolChatAiItemHelper(mContext, includeAi, getItemPosition(item), markDown).getChatItemView(
                item,
                showMarkDown,
                listener!!
            )
        } else {
            includeAi.visibility = View.GONE
            includeUser.visibility = View.VISIBLE
            ToolChatUserItemHelper(mContext, includeUser, getItemPosition(item)).getChatItemView(
                item,
                listener!!
            )
        }
    }

    /**
     * Only the first payload is read, and it is cast to a view id. An empty payload list does
     * nothing beyond the super call, and an id other than the two handled here leaves the row
     * unchanged.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ToolChatAIInfoBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            val includeAi = holder.getView<ViewGroup>(R.id.include_ai)
            when (payloads[0] as Int) {
                R.id.svga_ai_speech -> {
                    // Decoding is asynchronous, so the visibility below is applied first and the
                    // animation is attached only when onComplete runs. stepToFrame moves to frame
                    // 10 and keeps playing only when item.speaking is true.
                    SVGAParser(context).decodeFromAssets(
                        "ai_speak.svga",
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                includeAi.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!
                                    .setVideoItem(videoItem)
                                includeAi.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!
                                    .loops = 0
                                includeAi.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!
                                    .stepToFrame(10, item.speaking)
                            }

                            // If decoding fails, no new animation is attached, but the visibility
                            // below is still applied.
                            override fun onError() {
                            }
                        })
                    // A speaking row always shows the animation; otherwise AdConfig.OPEN_SPEECH
                    // decides. INVISIBLE keeps the view's space in the layout, so the row does not
                    // shift.
                    if (item.speaking) {
                        includeAi.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                            View.VISIBLE
                    } else {
                        if (AdConfig.OPEN_SPEECH) {
                            includeAi.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                                View.VISIBLE
                        } else {
                            includeAi.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                                View.INVISIBLE
                        }

                    }

                }

                R.id.tv_satisfaction -> {
                    // Only sensitive items are redrawn here. The answer is replaced by a fixed
                    // notice, and the lock, speech text and animation are hidden.
                    if (item.isSensitive) {
                        includeAi.findViewById<TextView>(R.id.tv_ai_content)!!.text = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        includeAi.findViewById<ConstraintLayout>(R.id.cl_lock)!!.visibility =
                            View.GONE
                        includeAi.findViewById<TextView>(R.id.tv_ai_speech)!!.visibility =
                            View.INVISIBLE
                        includeAi.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                            View.INVISIBLE
                        // Status 1 shows "去反馈" with ic_cry, 2 shows "已反馈" with ic_success, and 0
                        // hides the label and blanks its text; any other value leaves the label as
                        // it was.
                        when (item.satisfactionStatus) {
                            1 -> {
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!.visibility =
                                    View.VISIBLE
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!.text =
                                    "去反馈"
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.mipmap.ic_cry, 0, 0, 0
                                    )
                            }

                            2 -> {
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!.visibility =
                                    View.VISIBLE
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!.text =
                                    "已反馈"
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.mipmap.ic_success, 0, 0, 0
                                    )
                            }

                            0 -> {
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!.visibility =
                                    View.INVISIBLE
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!.text = ""
                                includeAi.findViewById<TextView>(R.id.tv_satisfaction)!!
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.mipmap.ic_cry, 0, 0, 0
                                    )
                            }
                        }
                    }
                }
            }

        }
    }

    fun setOnPopItemClickListener(listener: PopItemClickListener) {
        this.listener = listener
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position. All types still inflate item_tool_chat_main.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Handed to each row helper in convert: copy receives text, share and collect receive a
     * position, and speak receives both.
     */
    interface PopItemClickListener {
        fun copy(text: String)
        fun share(position: Int)
        fun speak(position: Int, text: String)
        fun collect(position: Int)
    }
}
