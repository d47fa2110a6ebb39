/*
 * Adapter for the chat list that shows each ChatAIInfoBean in one layout holding both an AI
 * section and a user section. It shows one of them according to isAi and passes the binding to
 * ChatAiItemHelper or ChatUserItemHelper with the row position and listener. Partial updates carry
 * a view id as payload, and the speech payload reloads the SVGA animation and sets its visibility
 * from the speaking flag. setOnPopItemClickListener must be called before rows bind, because
 * convert dereferences listener with !!.
 */
package com.sw.chatgpt.core.main.chat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import io.noties.markwon.Markwon

/**
 *Desc: 聊天分发
 */

class ChatAdapter(mContext:Context,showMarkDown:Boolean) :
    BaseQuickAdapter<ChatAIInfoBean, BaseViewHolder>(R.layout.item_chat_main), UpFetchModule {

    var listener: PopItemClickListener? = null

    var mContext=mContext

    var showMarkDown=showMarkDown

    /**
     * Built once in init and shared by every AI row instead of being rebuilt on each bind.
     */
    private val markDown: Markwon


    init {
        markDown =  Markwon.builder(mContext).build()

        // Taps on these child views go to the base adapter's child click callback.
        addChildClickViewIds(R.id.svga_ai_speech,R.id.cl_lock,R.id.tv_satisfaction,R.id.cl_ai_content)
    }


    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean) {
        val include_ai: ViewGroup = holder.getView(R.id.include_ai)
        val include_self: ViewGroup = holder.getView(R.id.include_user)
        if (item.isAi) {
            include_ai.visibility = View.VISIBLE
            include_self.visibility = View.GONE
            // A new helper is made on every bind, with the position taken as the item's index in
            // the data list.
            val chatAiItemHelper = ChatAiItemHelper(mContext, include_ai,getItemPosition(item), markDown)
            chatAiItemHelper.getChatItemView(item,showMarkDown, listener!!)
        } else {
            include_ai.visibility = View.GONE
            include_self.visibility = View.VISIBLE
            val chatUserItemHelper = ChatUserItemHelper(mContext, include_self,getItemPosition(item))
            chatUserItemHelper.getChatItemView(item, listener!!)
        }

    }

    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read, and it must be an Int view id, because any other type
        // fails the cast.
        if (payloads.isNotEmpty()) {
            val include_ai: ViewGroup = holder.getView(R.id.include_ai)
            when (payloads[0] as Int) {
                R.id.svga_ai_speech -> {
                    // Decoding finishes in onComplete, which sets the entity with loop count 0 and
                    // steps to frame 10, playing from there only when speaking is true.
                    SVGAParser(context).decodeFromAssets("ai_speak.svga",object : SVGAParser.ParseCompletion{
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            include_ai.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.setVideoItem(videoItem)
                            include_ai.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.loops=0
                            include_ai.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.stepToFrame(10,item.speaking)
                        }

                        // A decode failure is ignored and leaves the view as it was.
                        override fun onError() {
                        }

                    })
                    // Visibility is set right away, before decoding ends. When not speaking,
                    // AdConfig.OPEN_SPEECH chooses between VISIBLE and INVISIBLE, and INVISIBLE
                    // still keeps the view's space.
                    if (item.speaking){
                        include_ai.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility=View.VISIBLE
                    }else{
                        if (AdConfig.OPEN_SPEECH) {
                            include_ai.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                                View.VISIBLE
                        } else {
                            include_ai.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!.visibility =
                                View.INVISIBLE
                        }
                    }
                }
            }
        }
    }


    // every row gets its own view type, shifted by one when a header is present
    override fun getItemViewType(position: Int): Int {
        return if (this.hasHeaderLayout()) {
            if (position == 0) {
                // With a header, position 0 gives HEADER_VIEW and position 3 gives 2. Without a
                // header, position 3 gives 3.
                BaseQuickAdapter.HEADER_VIEW
            } else position - 1
        } else position
    }


    fun setOnPopItemClickListener(listener: PopItemClickListener) {
        this.listener = listener
    }

    /**
     * Actions a chat item reports back, handed to both item helpers during binding.
     */
    interface PopItemClickListener {
        fun share(position: Int)
        fun copy(string: String)
        fun collect(position: Int)
        fun askAgain(position: Int)

        /**
         * Receives the row position together with the text to be spoken.
         */
        fun speak(position: Int, string: String)

    }


}
