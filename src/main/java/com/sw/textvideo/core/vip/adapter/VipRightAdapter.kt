/*
 * Binds each VipRightBean to an item_vip_right row with title, subtitle and icon, and uses the
 * bean's alpha both to fade the icon and to decide whether both texts are struck through.
 */
package com.sw.textvideo.core.vip.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.bean.VipRightBean
import com.sw.textvideo.databinding.ItemVipRightBinding

class VipRightAdapter :
    BaseQuickAdapter<VipRightBean, BaseDataBindingHolder<ItemVipRightBinding>>(R.layout.item_vip_right),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemVipRightBinding>,
        item: VipRightBean,
    ) {
        holder.dataBinding?.apply {
            tvTitle.text = item.title
            tvSubTitle.text = item.subTitle
            ivIcon.setImageResource(item.img)
            ivIcon.alpha = item.alpha
            // Any alpha other than exactly 1f, such as 0.5f, strikes both texts; the else branch
            // resets the flags to 0 so a recycled row loses it.
            if (item.alpha != 1f) {
                tvTitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvSubTitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线
            } else {
                tvTitle.paint.flags = 0
                tvSubTitle.paint.flags = 0 //中间横线取消
            }

        }
    }
}
