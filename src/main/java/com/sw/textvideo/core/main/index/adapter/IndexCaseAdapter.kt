/*
 * Binds each case item into item_index_case, loading cover into ivImg and showing clickCount in
 * tvLikeNum; LoadMoreModule adds load-more support.
 */
package com.sw.textvideo.core.main.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.main.index.bean.CaseListBean
import com.sw.textvideo.databinding.ItemIndexCaseBinding
import com.sw.chatgpt.util.ImageUtils

class IndexCaseAdapter : BaseQuickAdapter<CaseListBean.Item, BaseDataBindingHolder<ItemIndexCaseBinding>>(R.layout.item_index_case), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemIndexCaseBinding>, item: CaseListBean.Item) {
        // dataBinding is nullable, so a holder without a binding is left unchanged.
        holder.dataBinding?.let {
            ImageUtils.loadImg(it.ivImg, item.cover)
            it.tvLikeNum.text = item.clickCount
        }
    }
}
