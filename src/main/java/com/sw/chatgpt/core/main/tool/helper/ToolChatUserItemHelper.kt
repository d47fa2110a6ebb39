/*
 * Fills a user chat row by binding the message content into tv_user_content and attaching
 * copy-only text selection through ToolChatTextHelper with isAi false.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

class ToolChatUserItemHelper(
    var context: Context,
    var chatView: ViewGroup,
    var position: Int) {

    fun getChatItemView(bean: ToolChatAIInfoBean, listener: ToolChatAdapter.PopItemClickListener) {
        // The !! throws if the row view has no tv_user_content.
        val tvContent = chatView.findViewById<TextView>(R.id.tv_user_content)!!

        tvContent.text = bean.content

        // The instance is not stored, because its setup runs in the constructor.
        ToolChatTextHelper(context, tvContent, position, false, listener)
    }
}
