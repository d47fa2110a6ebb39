/*
 * Binds each VoiceTypeBean to an item_voice_type tab showing its name, with the tab's selected
 * state following item.isSelect on every bind.
 */
package com.sw.chatgpt.core.main.voice.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoiceTypeBean

class VoiceTypeAdapter : BaseQuickAdapter<VoiceTypeBean, BaseViewHolder>(R.layout.item_voice_type) {


    override fun convert(holder: BaseViewHolder, item: VoiceTypeBean) {
        val textView = holder.getView<TextView>(R.id.tv_voice_tab)
        textView.text = item.name
        //选中状态
        textView.isSelected = item.isSelect
    }
}
