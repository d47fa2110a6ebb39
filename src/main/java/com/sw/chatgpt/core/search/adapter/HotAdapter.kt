/*
 * Shows each hot item's title beside its rank.
 */
package com.sw.chatgpt.core.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateHotBean

/**
 * 热门搜索，按名次排列
 */
class HotAdapter : BaseQuickAdapter<CreateHotBean.Item, BaseViewHolder>(R.layout.item_search_hot) {

    override fun convert(holder: BaseViewHolder, item: CreateHotBean.Item) {
        // The rank is the layout position plus one, so the first row shows 1.
        holder.setText(R.id.tv_hot_index, "${holder.layoutPosition + 1}")
        holder.setText(R.id.tv_hot_title, item.title)
    }
}
