/*
 * Binds each points package to a card. The selected package gets the highlighted backgrounds and
 * price colour. The point count and price are shown, a per-point price is computed from them, and
 * tipType picks an optional badge.
 */
package com.sw.textvideo.core.score.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.score.bean.PointProductsBean
import com.sw.textvideo.databinding.ItemScoreBinding

import java.math.BigDecimal
import java.math.RoundingMode

class ScoreAdapter :
    BaseQuickAdapter<PointProductsBean.Item, BaseDataBindingHolder<ItemScoreBinding>>(R.layout.item_score) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemScoreBinding>,
        item: PointProductsBean.Item
    ) {
        holder.dataBinding?.apply {
            if (item.select) {
                clVipMain.setBackgroundResource(R.mipmap.bg_open_vip_light)
                tvScorePrice.setTextColor(context.resources.getColor(R.color.yellow_FFDA20))
                tvScoreMoney.setBackgroundResource(R.mipmap.bg_open_vip_light_bottom)
            } else {
                clVipMain.setBackgroundResource(R.mipmap.bg_open_vip_gray)
                tvScorePrice.setTextColor(context.resources.getColor(R.color.yellow_FFECC8))
                tvScoreMoney.setBackgroundResource(R.mipmap.bg_open_vip_gray_bottom)
            }

            tvVipTitle.text = "${item.userPoint}积分"
            tvScorePrice.text = "¥${item.money}"
            // money*100/userPoint is Int division, so it truncates before reaching BigDecimal;
            // dividing by 100 at scale 2, rounding down, gives yuan per point. For example, money
            // 10 and userPoint 300 give 1000/300 = 3, then 0.03. A userPoint of 0 throws
            // ArithmeticException.
            val divide =
                BigDecimal((item.money.times(100)).div(item.userPoint)).divide(BigDecimal(100), 2, RoundingMode.DOWN)
            tvScoreMoney.text = "≈${divide}元/积分"
            //0-最划算 1-五折优惠 2-八折优惠
            when (item.tipType) {
                0 -> {
                    tvTip.visibility = View.VISIBLE
                    tvTip.text = "最划算"
                    tvTip.setBackgroundResource(R.mipmap.ic_vip_tip_most)
                }

                1 -> {
                    tvTip.visibility = View.VISIBLE
                    tvTip.text = "五折优惠"
                    tvTip.setBackgroundResource(R.mipmap.ic_vip_tip_most)
                }

                2 -> {
                    tvTip.visibility = View.VISIBLE
                    tvTip.text = "八折优惠"
                    tvTip.setBackgroundResource(R.mipmap.ic_vip_tip_most)
                }

                else -> {
                    tvTip.visibility = View.GONE
                    // Resource id 0 clears the badge background, so a reused holder does not keep
                    // the previous one.
                    tvTip.setBackgroundResource(0)
                }
            }
        }
    }
}
