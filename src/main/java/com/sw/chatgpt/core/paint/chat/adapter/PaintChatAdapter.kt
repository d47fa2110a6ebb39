/*
 * Binds a chat list in which every row inflates one layout holding both an AI and a user
 * sub-layout, and shows one of them by isAi. A full bind hands the visible sub-layout to a new
 * PaintChatAiItemHelper or PaintChatUserItemHelper, together with the item's position. A payload
 * bind updates only the AI part when a reply arrives. The user path passes listener with !!, so
 * setOnPopItemClickListener must run before any user row binds.
 */
package com.sw.chatgpt.core.paint.chat.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.util.ImageUtils

class PaintChatAdapter(var mContext: Context) :

    BaseQuickAdapter<PaintChatAIInfoBean, BaseViewHolder>(
        R.layout.item_paint_chat_main
    ), LoadMoreModule {

    var listener: PopItemClickListener? = null

    /**
     * Registering iv_ai_content makes BaseQuickAdapter send taps on the AI image to its child-item
     * click listener.
     */
    init {
        addChildClickViewIds(
            R.id.iv_ai_content
        )
    }

    override fun convert(holder: BaseViewHolder, item: PaintChatAIInfoBean) {
        val aiView = holder.getView<ViewGroup>(R.id.include_ai)
        val userView = holder.getView<ViewGroup>(R.id.include_user)
        // Both sub-layouts exist in every row, so each branch sets both visibilities. Otherwise a
        // recycled view could keep the other role's layout visible.
        if (item.isAi) {
            aiView.visibility = View.VISIBLE
            userView.visibility = View.GONE
            val aiHelper = PaintChatAiItemHelper(mContext, aiView, getItemPosition(item))
            aiHelper.getChatItemView(item)
        } else {
            aiView.visibility = View.GONE
            userView.visibility = View.VISIBLE
            val userHelper = PaintChatUserItemHelper(mContext, userView, getItemPosition(item))
            userHelper.getChatItemView(item, listener!!)
        }
    }

    /**
     * This is the partial bind used when an item is notified with a payload. It touches only the
     * AI sub-layout and never the user one.
     */
    override fun convert(holder: BaseViewHolder, item: PaintChatAIInfoBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)


        // Only payloads[0] is read, and the cast requires it to be an Int view id.
        // R.id.iv_ai_content switches the bubble to the image from item.imgUrl, and
        // R.id.tv_ai_content switches it to text. Any other id only reveals the footer.
        if (payloads.isNotEmpty()) {
            val aiView = holder.getView<ViewGroup>(R.id.include_ai)
            aiView.findViewById<TextView>(R.id.tv_content_create)!!.visibility = View.VISIBLE
            // This is the same footer text PaintChatAiItemHelper builds, so a reply updated by
            // payload looks like one bound in full.
            aiView.findViewById<TextView>(R.id.tv_content_create)!!.text = "*内容由" + AppInfoUtils.getAppName(context) + "生成"
            when (payloads[0] as Int) {
                R.id.iv_ai_content -> {
                    aiView.findViewById<SVGAImageView>(R.id.svga_chat_thinking)!!.visibility = View.GONE
                    aiView.findViewById<ConstraintLayout>(R.id.cl_ai_content)!!.visibility = View.VISIBLE
                    aiView.findViewById<ImageView>(R.id.iv_ai_content)!!.visibility = View.VISIBLE
                    aiView.findViewById<TextView>(R.id.tv_ai_content)!!.visibility = View.GONE
                    ImageUtils.loadImg(aiView.findViewById<ImageView>(R.id.iv_ai_content)!!, item.imgUrl)
                }

                R.id.tv_ai_content -> {
                    aiView.findViewById<SVGAImageView>(R.id.svga_chat_thinking)!!.visibility = View.GONE
                    aiView.findViewById<ConstraintLayout>(R.id.cl_ai_content)!!.visibility = View.VISIBLE
                    aiView.findViewById<ImageView>(R.id.iv_ai_content)!!.visibility = View.GONE
                    aiView.findViewById<TextView>(R.id.tv_ai_content)!!.visibility = View.VISIBLE

                    // A null or empty content gets a fixed apology text instead of a blank bubble.
                    if (!TextUtils.isEmpty(item.content)) {
                        aiView.findViewById<TextView>(R.id.tv_ai_content)!!.text = item.content
                    } else {
                        aiView.findViewById<TextView>(R.id.tv_ai_content)!!.text = "抱歉，未能生成准确匹配您提问的相关内容，请您重新表述后再次提问"
                    }
                }
            }
        }
    }

    /**
     * Call this before the list shows user rows; convert dereferences listener with !!.
     */
    fun setOnPopItemClickListener(listener: PopItemClickListener) {
        this.listener = listener
    }

    interface PopItemClickListener {
        fun copy(text: String)
    }
}
