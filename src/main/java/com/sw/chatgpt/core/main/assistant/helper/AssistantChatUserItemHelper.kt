/*
 * Fills a user chat bubble with the bean's content and attaches copy-only selection to it through
 * AssistantChatTextHelper.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

class AssistantChatUserItemHelper(var context: Context, var chatView: ViewGroup, var position: Int) {

    fun getChatItemView(bean: AssistantChatAIInfoBean, listener: AssistantChatAdapter.PopItemClickListener) {
        // The cast throws if chatView has no tv_user_content view.
        val tvContent: TextView = chatView.findViewById<View>(R.id.tv_user_content) as TextView
        tvContent.text = bean.content
        AssistantChatTextHelper(context,tvContent,position, false, listener)
    }
}
