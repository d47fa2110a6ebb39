/*
 * Binds hot-word items to item_chat_head rows through data binding, filling title, icon and
 * subtitle from each HotWordBean.Item, and registers the subtitle view for child-click callbacks.
 */
package com.sw.chatgpt.core.main.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.databinding.ItemChatHeadBinding
import com.sw.chatgpt.util.ImageUtils

class ChatHeadAdapter : BaseQuickAdapter<HotWordBean.Item, BaseDataBindingHolder<ItemChatHeadBinding>>(R.layout.item_chat_head), LoadMoreModule {
    init {
        // Registering tv_chat_head_content lets clicks on it reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_chat_head_content)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatHeadBinding>, item: HotWordBean.Item) {
        // dataBinding is nullable; if it is null, run is skipped and the row stays unfilled.
        holder.dataBinding?.run {
            tvChatHeadTitle.text = item.title
            ImageUtils.loadImg(ivChatHeadIcon, item.img)
            tvChatHeadContent.text = item.subTitle
        }
    }

}
