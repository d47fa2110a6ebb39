/*
 * Binds each VipMsgBean to an item_vip_msg row, setting its title and picking the row background
 * by the row's absolute adapter position rather than by any item field. Positions 0, 1 and 2 get
 * three different rounded drawables, and every later row reuses the third one.
 */
package com.sw.textvideo.core.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.bean.VipMsgBean
import com.sw.textvideo.databinding.ItemVipMsgBinding

class VipMsgAdapter :
    BaseQuickAdapter<VipMsgBean, BaseDataBindingHolder<ItemVipMsgBinding>>(R.layout.item_vip_msg),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemVipMsgBinding>,
        item: VipMsgBean
    ) {
        holder.dataBinding?.apply {
            tvTitle.text = item.title
            // Every branch assigns a background, so a recycled row never keeps an earlier
            // position's drawable; position 5 gets the same drawable as position 2.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    conVipMsg.background =
                        context.getDrawable(R.drawable.shape_aa000_radius_15dp)
                }

                1 -> {
                    conVipMsg.background =
                        context.getDrawable(R.drawable.shape_99000_radius_15dp)
                }

                2 -> {
                    conVipMsg.background =
                        context.getDrawable(R.drawable.shape_33000_radius_15dp)
                }

                else -> {
                    conVipMsg.background =
                        context.getDrawable(R.drawable.shape_33000_radius_15dp)
                }
            }
        }
    }
}
