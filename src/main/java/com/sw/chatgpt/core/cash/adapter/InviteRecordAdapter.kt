/*
 * Binds each invited user to a row with name, trimmed join time, a rounded avatar loaded from
 * imgUrl and an activation label. Statuses collapse into three labels, and the label colour
 * separates activated users from inactive ones. LoadMoreModule supports paging.
 */
package com.sw.chatgpt.core.cash.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.bean.InviteListBean
import com.sw.chatgpt.databinding.ItemInviteRecordBinding
import com.sw.chatgpt.util.ImageUtils

class InviteRecordAdapter : BaseQuickAdapter<InviteListBean.Item, BaseDataBindingHolder<ItemInviteRecordBinding>>(R.layout.item_invite_record),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemInviteRecordBinding>, item: InviteListBean.Item
    ) {
        holder.dataBinding?.apply {
            tvName.text = item.name
            tvDate.text = item.createDate?.replace("T", " ")?.substring(0, 19)
            ImageUtils.loadRound(ivIcon, item.imgUrl)
            // -1 shows invalid user, 0 and 1 both show not activated, and 2, 3 and 4 all show
            // activated; an unmatched status leaves the label's text and colour unchanged.
            when (item.status) {
                -1 -> {
                    tvStatus.text = "无效用户"
                    // context is the adapter's own context, used to resolve colour resources; the
                    // inactive states use the translucent white colour.
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_66ffffff))
                }

                0 -> {
                    tvStatus.text = "未激活"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_66ffffff))
                }

                1 -> {
                    tvStatus.text = "未激活"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_66ffffff))
                }

                2 -> {
                    tvStatus.text = "已激活"
                    // The activated states switch the label to the green colour.
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_1CC560))
                }

                3 -> {
                    tvStatus.text = "已激活"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_1CC560))
                }

                4 -> {
                    tvStatus.text = "已激活"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_1CC560))
                }
            }
            tvStatus
        }
    }
}
