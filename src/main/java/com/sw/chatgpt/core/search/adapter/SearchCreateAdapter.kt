/*
 * Binds each CreateItem to a row: its image is loaded through ImageUtils from img, then its title
 * and subTitle fill the two text lines.
 */
package com.sw.chatgpt.core.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.util.ImageUtils

/**
 * 搜索到的创作模板
 */
class SearchCreateAdapter : BaseQuickAdapter<CreateItem, BaseViewHolder>(R.layout.item_search_create) {

    override fun convert(holder: BaseViewHolder, item: CreateItem) {
        ImageUtils.loadImg(holder.getView<ImageView>(R.id.iv_search_create), item.img)
        holder.setText(R.id.tv_search_create_title, item.title)
        holder.setText(R.id.tv_search_create_desc, item.subTitle)
    }
}
