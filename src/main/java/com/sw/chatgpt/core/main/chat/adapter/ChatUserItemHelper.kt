/*
 * Fills one user message row: it sets the bean's content as plain text and creates ChatTextHelper
 * with false, where the AI row passes true.
 */
package com.sw.chatgpt.core.main.chat.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.helper.ChatTextHelper
import com.sw.chatgpt.data.bean.ChatAIInfoBean

class ChatUserItemHelper(var context:Context, var chatView: ViewGroup, var position: Int) {

    fun getChatItemView(bean: ChatAIInfoBean, listener: ChatAdapter.PopItemClickListener) {
        // The !! requires the layout to contain tv_user_content; without it this throws
        // NullPointerException.
        val tvUserContent = chatView.findViewById<TextView>(R.id.tv_user_content)!!
        tvUserContent.text = bean.content
        ChatTextHelper(context, tvUserContent, position, false, listener)
    }
}
