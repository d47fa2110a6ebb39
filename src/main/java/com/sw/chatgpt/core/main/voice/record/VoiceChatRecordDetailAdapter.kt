/*
 * Binds the messages of one session on the detail screen. Each row shows the message content, and
 * isAi picks the text colour and point icon: AI lines are white with the AI point icon, and user
 * lines use white_99ffffff with the user point icon. Both branches set both properties, so
 * recycled rows never keep the other style.
 */
package com.sw.chatgpt.core.main.voice.record

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.ChatAIInfoBean

class VoiceChatRecordDetailAdapter :BaseQuickAdapter<ChatAIInfoBean, BaseViewHolder>(R.layout.item_voice_chat_record_item, null) {


    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean) {
        val tvAiContent = holder.getView<TextView>(R.id.tv_ai_content)
        val ivPoint = holder.getView<ImageView>(R.id.iv_point)
        tvAiContent.text=item.content
        if (item.isAi){
            tvAiContent.setTextColor(ContextCompat.getColor(context,R.color.white))
            ivPoint.setImageResource(R.mipmap.ic_voice_ai_point)
        }else{
            ivPoint.setImageResource(R.mipmap.ic_voice_user_point)
            tvAiContent.setTextColor(ContextCompat.getColor(context,R.color.white_99ffffff))
        }
    }
}
