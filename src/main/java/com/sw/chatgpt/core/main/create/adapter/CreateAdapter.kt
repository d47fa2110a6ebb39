/*
 * Binds each CreateItem into an item_create_content row of a list adapter that also supports
 * load-more paging. Each row shows an image, a use count, a title and a subtitle.
 */
package com.sw.chatgpt.core.main.create.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.util.ImageUtils

class CreateAdapter : BaseQuickAdapter<CreateItem, BaseViewHolder>(R.layout.item_create_content),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CreateItem) {
        val ivContent = holder.getView<ImageView>(R.id.iv_create_content)
        val tvNum = holder.getView<TextView>(R.id.tv_create_user_num)
        val tvName = holder.getView<TextView>(R.id.tv_create_type_name)
        val tvDesc = holder.getView<TextView>(R.id.tv_create_type_desc)
        // A null or empty img falls back to localImage, so ImageUtils always gets one of the two
        // image sources.
        if (item.img.isNullOrEmpty()) {
            ImageUtils.loadImg(ivContent, item.localImage)
        } else {
            ImageUtils.loadImg(ivContent, item.img)
        }
        // Shows useCount followed by a fixed suffix.
        tvNum.text = "${item.useCount}人使用"
        tvName.text = item.title
        tvDesc.text = item.subTitle

    }
}
