/*
 * Binds VipRightBean benefit rows into item_vip_right. The item's alpha both dims the icon and
 * decides whether the benefit is struck through, with an optional permanent-member badge.
 */
package com.sw.chatgpt.core.subscription.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.VipRightBean
import com.sw.chatgpt.databinding.ItemVipRightBinding

class VipRightAdapter :
    BaseQuickAdapter<VipRightBean, BaseDataBindingHolder<ItemVipRightBinding>>(R.layout.item_vip_right),
    LoadMoreModule
{
    override fun convert(
        holder: BaseDataBindingHolder<ItemVipRightBinding>,
        item: VipRightBean
    ) {
        holder.dataBinding?.apply {
            tvTitle.text = item.title
            tvSubTitle.text = item.subTitle
            ivIcon.setImageResource(item.img)
            ivIcon.alpha = item.alpha
            // Only an alpha of exactly 1f counts as fully available; any other value, such as
            // 0.5f, strikes through both texts.
            if (item.alpha != 1f) {
                // The badge shows only for dimmed benefits flagged isForeverVip. Available
                // benefits always hide it, and INVISIBLE keeps its layout space.
                if (item.isForeverVip) {
                    ivForeverVip.visibility = View.VISIBLE
                } else {
                    ivForeverVip.visibility = View.INVISIBLE
                }
                tvTitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvSubTitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                ivForeverVip.visibility = View.INVISIBLE
                // Resetting flags to 0 clears strikethrough left by an earlier dimmed item on a
                // recycled holder, along with any other paint flags.
                tvTitle.paint.flags = 0
                tvSubTitle.paint.flags = 0
            }
        }
    }
}
