/*
 * Renders the assistant chat list, where each row holds a pair of a chat message and a
 * default-question group. Each row shows either a nested question list, an AI reply or a user
 * message. Full binds pick the branch and hand AI and user rows to their helper classes with the
 * shared Markwon instance and the pop listener. Partial binds, keyed by a view-id payload, update
 * only the satisfaction control or the speech animation of the AI bubble.
 */
package com.sw.chatgpt.core.main.assistant.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatAiItemHelper
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatUserItemHelper
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import io.noties.markwon.Markwon
import kotlin.Pair

class AssistantChatAdapter(var mContext: Context, var showMarkDown: Boolean) : BaseQuickAdapter<Pair<AssistantChatAIInfoBean, DefaultQuestionBean>, BaseViewHolder>(
    R.layout.item_assistant_chat_main, null
), UpFetchModule {

    /**
     * Built once per adapter and shared by every AI row helper.
     */
    private val markDown: Markwon = Markwon.builder(mContext).build()
    /**
     * AI and user rows are given this listener with !! when they bind, so it has to be set before
     * any chat row is shown.
     */
    var listener: PopItemClickListener? = null
    var defaultQuestionListener: DefaultQuestionClickListener? = null

    /**
     * Handed to both row helpers during full binds; rows report actions by position, or by text
     * for copy and speak.
     */
    interface PopItemClickListener {

        fun collect(position: Int)

        fun share(position: Int)

        fun copy(url: String)

        fun speak(position:Int,str: String)

    }
    interface DefaultQuestionClickListener {

        fun click(bean: DefaultQuestionBean.Item)

    }

    init {

        // Taps on these ids reach the item-child click listener; two of them also serve as payload
        // keys in the partial bind.
        addChildClickViewIds(R.id.svga_ai_speech, R.id.cl_lock, R.id.tv_satisfaction)
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: Pair<AssistantChatAIInfoBean, DefaultQuestionBean>) {
        val aiView = holder.getView<ViewGroup>(R.id.include_ai)
        val userView = holder.getView<ViewGroup>(R.id.include_user)
        val rvDefaultQuestion =
            holder.getView<RecyclerView>(R.id.rv_default_question)
        val defaultQuestionList = item.second.list
        // A non-empty question list turns the whole row into that list and hides both chat
        // bubbles. For example, three questions show three rows, and the message in first is
        // ignored.
        if (defaultQuestionList?.size!! > 0){
            aiView.visibility = View.GONE
            userView.visibility = View.GONE

            rvDefaultQuestion.visibility = View.VISIBLE

            // A fresh inner adapter and layout manager are made on every full bind; a one-span
            // grid gives a single column.
            val defaultQuestionAdapter =
                AssistantDefaultQuestionAdapter()
            rvDefaultQuestion.adapter = defaultQuestionAdapter
            val manager = GridLayoutManager(context, 1)
            rvDefaultQuestion.layoutManager = manager
            defaultQuestionAdapter.setNewInstance(item.second.list)

            // The tapped item itself, not its position, goes to defaultQuestionListener; with no
            // listener set nothing happens.
            defaultQuestionAdapter.setOnItemClickListener { adapter, _, position ->
                defaultQuestionListener?.click(adapter.data[position] as DefaultQuestionBean.Item)
            }

        }
        else{
            // The question list and the unused bubble are hidden explicitly, since a holder can be
            // bound again after its data changes.
            rvDefaultQuestion.visibility = View.GONE

            if (item.first.isAi) {
                aiView.visibility = View.VISIBLE
                userView.visibility = View.GONE
                // getItemPosition looks the pair up in data, so the helper gets its list index
                // rather than the holder's position.
                AssistantChatAiItemHelper(mContext, aiView, getItemPosition(item), markDown).getChatItemView(item.first, showMarkDown, listener!!)
            } else {
                aiView.visibility = View.GONE
                userView.visibility = View.VISIBLE
                AssistantChatUserItemHelper(mContext, userView, getItemPosition(item)).getChatItemView(item.first, listener!!)
            }
        }

    }

    /**
     * The first payload is read as a view id, and only the matching part of the AI bubble is
     * updated; any other id changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: Pair<AssistantChatAIInfoBean, DefaultQuestionBean>, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (!payloads.isNullOrEmpty()) {
            val aiView = holder.getView<ViewGroup>(R.id.include_ai)
            when (payloads[0] as Int) {
                R.id.tv_satisfaction -> {

                    // Only a message flagged sensitive is rewritten; false or null leaves the
                    // bubble as it is.
                    if (item.first.isSensitive == true) {


                        // The reply text is replaced with a fixed notice, and the lock, speech
                        // label and speech animation are hidden.
                        aiView.findViewById<TextView>(R.id.tv_ai_content)!!.text =
                            "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"

                        aiView.findViewById<ConstraintLayout>(R.id.cl_lock)!!.visibility = View.GONE

                        aiView.findViewById<TextView>(R.id.tv_ai_speech)!!.visibility =
                            View.INVISIBLE
                        aiView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                            View.INVISIBLE
                        // 0 hides the control with empty text; 1 shows the feedback prompt with
                        // the cry icon; 2 shows the done label with the success icon. Any other
                        // value leaves the control unchanged.
                        when (item.first.satisfactionStatus) {
                            0 -> {
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!.visibility =
                                    View.INVISIBLE
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!.text = ""
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.mipmap.ic_cry,
                                        0,
                                        0,
                                        0
                                    )
                            }
                            1 -> {
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!.visibility =
                                    View.VISIBLE
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!.text = "去反馈"
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.mipmap.ic_cry,
                                        0,
                                        0,
                                        0
                                    )
                            }
                            2 -> {
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!.visibility =
                                    View.VISIBLE
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!.text = "已反馈"
                                aiView.findViewById<TextView>(R.id.tv_satisfaction)!!
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.mipmap.ic_success,
                                        0,
                                        0,
                                        0
                                    )
                            }
                        }
                    }
                }
                R.id.svga_ai_speech -> {


                    // The animation is decoded from assets on each speech payload, and visibility
                    // below is set without waiting for the callback.
                    val svgaParser = SVGAParser(context)
                    svgaParser.decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {

                            aiView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.videoItem = videoItem
                            aiView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.loops = 0
                            // With loops at 0, stepToFrame moves to frame 10 and plays only when
                            // speaking is true; otherwise it rests on that frame.
                            aiView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!
                                .stepToFrame(10, item.first.speaking)
                        }

                        override fun onError() {

                        }

                    }, null)
                    // A speaking row always shows the animation. An idle row shows it only when
                    // AdConfig.OPEN_SPEECH is on, and otherwise is INVISIBLE, so the layout keeps
                    // its space.
                    if (item.first.speaking) {
                        aiView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                            View.VISIBLE

                    } else {

                        if (AdConfig.OPEN_SPEECH) {
                            aiView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                                View.VISIBLE
                        } else {
                            aiView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                                View.INVISIBLE
                        }
                    }
                }
            }
        }

    }

    fun setOnPopItemClickListener(listener: PopItemClickListener) {
        this.listener = listener
    }

    fun setOnDefaultQuestionClickListener(_listener: DefaultQuestionClickListener) {
        this.defaultQuestionListener = _listener
    }
}
