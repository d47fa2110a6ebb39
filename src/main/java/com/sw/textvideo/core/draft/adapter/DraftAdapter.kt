/*
 * Binds draft video items to item_draft rows, showing only each item's content text, and adds
 * LoadMoreModule for paging.
 */
package com.sw.textvideo.core.draft.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.databinding.ItemDraftBinding

class DraftAdapter() :
    BaseQuickAdapter<QueryVideoBean.Data, BaseDataBindingHolder<ItemDraftBinding>>(
        R.layout.item_draft, null
    ), LoadMoreModule {
    init {
        // Taps on tv_delete go to the adapter's child-click listener, not the row click.
        addChildClickViewIds(R.id.tv_delete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDraftBinding>,
        item: QueryVideoBean.Data
    ) {
        // If the binding is null, the row is left unchanged.
        holder.dataBinding?.tvContent?.text = item.content
    }
}
