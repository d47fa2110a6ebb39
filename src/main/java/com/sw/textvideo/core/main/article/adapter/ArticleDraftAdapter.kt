/*
 * Shows the content text of each QueryVideoBean.Data item in a draft list row; LoadMoreModule adds
 * the adapter's load-more support.
 */
package com.sw.textvideo.core.main.article.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.databinding.ItemArticleDraftBinding

class ArticleDraftAdapter :
    BaseQuickAdapter<QueryVideoBean.Data, BaseDataBindingHolder<ItemArticleDraftBinding>>(R.layout.item_article_draft),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemArticleDraftBinding>,
        item: QueryVideoBean.Data
    ) {
        // When the holder has no binding nothing is set, so a recycled row keeps its previous
        // text.
        holder.dataBinding?.let {
            it.tvContent.text = item.content
        }
    }
}
