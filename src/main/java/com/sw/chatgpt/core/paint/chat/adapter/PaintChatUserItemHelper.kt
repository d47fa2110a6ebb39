/*
 * Fills the user half of a chat row. It sets the prompt text and toggles the sensitive-content
 * notice. It then passes the text view, the position and the copy listener to PaintChatTextHelper.
 */
package com.sw.chatgpt.core.paint.chat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.chat.helper.PaintChatTextHelper
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean

class PaintChatUserItemHelper(var context: Context, var chatView: ViewGroup, var position: Int) {

    fun getChatItemView(bean: PaintChatAIInfoBean, listener: PaintChatAdapter.PopItemClickListener) {
        val tv_content = chatView.findViewById<TextView>(R.id.tv_user_content)!!
        val tv_sensitive = chatView.findViewById<TextView>(R.id.tv_sensitive)!!
        tv_content.text = bean.content
        // isSensitive is compared with true, so both null and false hide the notice.
        if (bean.isSensitive == true) {
            tv_sensitive.visibility = View.VISIBLE
        } else {
            tv_sensitive.visibility = View.GONE
        }

        PaintChatTextHelper(context, tv_content, position, listener)
    }

}
