/*
 * Binds each SettingSelectItemBean into an item_chat_setting row by showing its content in tv_type
 * and copying isSelect onto the view's selected state.
 */
package com.sw.chatgpt.core.setting.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.setting.bean.SettingSelectItemBean

class ChatSettingAdapter : BaseQuickAdapter<SettingSelectItemBean, BaseViewHolder>(R.layout.item_chat_setting) {

    override fun convert(holder: BaseViewHolder, item: SettingSelectItemBean) {
        val tvType = holder.getView<TextView>(R.id.tv_type)
        tvType.text = item.content
        // A changed isSelect appears only after the adapter rebinds that item.
        tvType.isSelected = item.isSelect
    }

}
