/*
 * Renders a voice chat transcript with one row layout that holds two text views, showing either
 * the AI side or the user side for each message. The list also supports fetching more items at its
 * top.
 */
package com.sw.chatgpt.core.main.voice.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.ChatAIInfoBean

class VoiceChatAdapter(var mContext : Context) : BaseQuickAdapter<ChatAIInfoBean, BaseViewHolder>(R.layout.item_voice_chat_main),
    UpFetchModule {
    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean)
    {
        val tvContentUser = holder.getView<TextView>(R.id.tv_ai_content_user)
        val tvContentAi = holder.getView<TextView>(R.id.tv_ai_content_ai)

        // Both views are set on each bind, since a recycled row may have shown the other speaker.
        if (item.isAi){
            tvContentAi.visibility = View.VISIBLE
            tvContentUser.visibility = View.GONE
            tvContentAi.text = item.content
        }else{
            tvContentAi.visibility = View.GONE
            tvContentUser.visibility = View.VISIBLE
            tvContentUser.text = item.content
        }
    }
}
