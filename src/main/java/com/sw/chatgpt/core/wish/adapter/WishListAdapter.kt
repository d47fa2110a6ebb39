/*
 * Shows each wish's content and its creation time in a row.
 */
package com.sw.chatgpt.core.wish.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.wish.entity.WishListBean

class WishListAdapter : BaseQuickAdapter<WishListBean.Item, BaseViewHolder>(R.layout.item_wish_list) {

    override fun convert(holder: BaseViewHolder, item: WishListBean.Item) {
        holder.setText(R.id.tv_content, item.content)
        // Every T in the date-time becomes a space; a null date stays null and goes to setText as
        // it is.
        holder.setText(R.id.tv_time, item.createDate?.replace("T", " "))
    }
}
