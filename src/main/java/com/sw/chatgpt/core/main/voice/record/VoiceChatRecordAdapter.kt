/*
 * Binds one history row per chat session. The selection image is shown only when the item is in
 * edit mode, and its selected state mirrors isDelete. The first entries of the item's list fill
 * the question, answer and title text. A second convert overload serves partial refreshes, so
 * toggling a mark updates just the image.
 */
package com.sw.chatgpt.core.main.voice.record

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoiceRecordBean

class VoiceChatRecordAdapter : BaseQuickAdapter<VoiceRecordBean.VoiceRecordItemBean, BaseViewHolder>(
    R.layout.item_voice_caht_record,
    null
), LoadMoreModule  {
    override fun convert(holder: BaseViewHolder, item: VoiceRecordBean.VoiceRecordItemBean) {
        val tvChatId = holder.getView<TextView>(R.id.tv_chat_id)
        val tvQs = holder.getView<TextView>(R.id.tv_qs)
        val tvAs = holder.getView<TextView>(R.id.tv_as)
        val ivCreateSelect = holder.getView<ImageView>(R.id.iv_voice_select)
        if (item.isEdit) {
            ivCreateSelect.visibility = View.VISIBLE
        } else {
            ivCreateSelect.visibility = View.GONE
        }
        // Both visibility and selected state are set on every bind, so recycled holders never keep
        // another item's checkbox state.
        ivCreateSelect.isSelected = item.isDelete
        // Two or more entries fill both question and answer; exactly one fills only the
        // question; zero entries fall back to showing the chatId.
        if (item.list.size>=2){
            tvQs.text = item.list[0].content
            tvAs.text = item.list[1].content
            tvChatId.text=item.list[0].question
        }
        else if (item.list.size==1){
            tvQs.text = item.list[0].content
            tvAs.text = ""
            tvChatId.text=item.list[0].question
        }
        else{
            tvQs.text = ""
            tvAs.text = ""
            tvChatId.text=item.chatId.toString()
        }
    }

    /**
     * 局部刷新：payload 为 R.id.iv_create_select 时只更新选中状态
     */
    override fun convert(
        holder: BaseViewHolder,
        item: VoiceRecordBean.VoiceRecordItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            val ivCreateSelect =
                holder.getView<ImageView>(R.id.iv_voice_select)
            // Only the first payload is read, and it must be an Int.
            val payload = payloads[0] as Int
            if (payload == R.id.iv_create_select) {
                // Text and visibility keep their last bound values; only the mark state is
                // refreshed.
                ivCreateSelect.isSelected = item.isDelete
            }

        }
    }
}
