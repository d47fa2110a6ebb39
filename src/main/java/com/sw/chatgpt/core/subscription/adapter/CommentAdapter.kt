/*
 * Binds review entries from CommentBean into item_subscription_comment rows, showing the text,
 * name, a rounded avatar and a membership label.
 */
package com.sw.chatgpt.core.subscription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.databinding.ItemSubscriptionCommentBinding
import com.sw.chatgpt.util.ImageUtils

class CommentAdapter :
    BaseQuickAdapter<CommentBean.Item, BaseDataBindingHolder<ItemSubscriptionCommentBinding>>(
        R.layout.item_subscription_comment
    ),
    LoadMoreModule
{
    override fun convert(
        holder: BaseDataBindingHolder<ItemSubscriptionCommentBinding>,
        item: CommentBean.Item
    ) {
        // A null binding leaves the row unbound.
        holder.dataBinding?.apply {
            tvComment.text = item.content
            ImageUtils.loadRound(ivIcon, item.img)
            tvName.text = item.name
            // Only status 2 shows the annual-member label; every other status, including unknown
            // ones, shows the permanent-member label.
            if (item.status == 2) {
                tvType.text = "年度会员"
            } else {
                tvType.text = "永久会员"
            }
        }
    }
}
