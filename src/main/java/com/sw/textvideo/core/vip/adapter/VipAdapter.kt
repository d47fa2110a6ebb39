/*
 * Binds each VIPBean.Item to an item_vip data-binding row. Each bind first styles the row by the
 * item's select flag, then fills the text fields, and last shows or hides tvTip by tipType. Both
 * branches set all three styled properties, so a recycled row never keeps the previous item's
 * look. LoadMoreModule adds the library's load-more support.
 */
package com.sw.textvideo.core.vip.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.bean.VIPBean
import com.sw.textvideo.databinding.ItemVipBinding

class VipAdapter : BaseQuickAdapter<VIPBean.Item, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemVipBinding>,
        item: VIPBean.Item,
    ) {
        val binding = holder.dataBinding
        // holder.dataBinding can be null; then the row is left unbound.
        binding?.apply {
            if (item.select) {
                clVipMain.setBackgroundResource(R.mipmap.bg_open_vip_light)
                tvVipPrice.setTextColor(context.resources.getColor(R.color.yellow_FFDA20))
                tvDailyMoney.setBackgroundResource(R.mipmap.bg_open_vip_light_bottom)
            } else {
                clVipMain.setBackgroundResource(R.mipmap.bg_open_vip_gray)
                tvVipPrice.setTextColor(context.resources.getColor(R.color.yellow_FFECC8))
                tvDailyMoney.setBackgroundResource(R.mipmap.bg_open_vip_gray_bottom)
            }
            tvVipTitle.text = item.title
            // Values are shown as they are: money 30 becomes "¥30", and dayMoney is only prefixed
            // with "≈".
            tvVipPrice.text = "¥${item.money}"
            tvSendIntegral.text = "${item.userPoint}积分"
            tvDailyMoney.text = "≈${item.dayMoney}"
            // tipType 0 or 1 shows the tip with the same fixed text; -1, 2 and any other value
            // hide it, so the default 2 hides it.
            when (item.tipType) {
                -1 -> {
                    tvTip.visibility = View.GONE
                }

                0 -> {
                    tvTip.visibility = View.VISIBLE
                    tvTip.text = "最多购买"
                }

                1 -> {
                    tvTip.visibility = View.VISIBLE
                    tvTip.text = "最多购买"
                }

                2 -> {
                    tvTip.visibility = View.GONE
                }

                else -> {
                    tvTip.visibility = View.GONE
                }
            }
        }
    }
}
