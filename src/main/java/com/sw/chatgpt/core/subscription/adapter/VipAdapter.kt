/*
 * Renders membership plans from VIPBean into item_vip cards. convert picks colours, background and
 * price texts from the item's select flag and from whether its id is above -1. It then uses
 * showTip to show a static tip image, an animated tip with a countdown, or nothing. A single
 * countdown timer is built once per adapter and counts toward the end of the day on which the
 * adapter was created. Every card bound with showTip 0 shares that timer.
 */
package com.sw.chatgpt.core.subscription.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.databinding.ItemVipBinding
import com.sw.chatgpt.util.DateUtil
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Calendar

/**
 * mContext supplies colours and, if it is an Activity, lets the countdown stop once that Activity
 * is finishing.
 */
class VipAdapter(var mContext: Context) :
    BaseQuickAdapter<VIPBean.Item, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip),
    LoadMoreModule {

    /**
     * Read once at construction, so the countdown target stays on that day even if the adapter
     * lives past midnight.
     */
    private val calendar = Calendar.getInstance()

    /**
     * The total time comes from DateUtil.calculateTime on today's date at 23:59:59, ticking every
     * 1000 ms. Calendar.MONTH is zero-based, hence the +1, so month index 2 becomes 3;
     * single-digit fields stay unpadded in the string.
     */
    private var timer: CountDownTimerSupport? = CountDownTimerSupport(
        DateUtil.calculateTime(
            "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)} 23:59:59",
            "yyyy-MM-dd HH:mm:ss" //设置时间样式
        ),
        1000
    )

    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VIPBean.Item) {
        holder.dataBinding?.apply {
            if (item.select) {
                // An id above -1 is a regular plan showing the current price, a struck-through old
                // price and the per-day money. An id of -1 or lower is the upgrade card, whose
                // old-price and day fields carry make-up-the-difference and upgrade-to-permanent
                // text instead.
                if (item.id > -1) {
                    clVipMain.setBackgroundResource(R.mipmap.bg_vip_select)
                    tvVipTitle.text = item.title
                    tvVipTitle.setTextColor(mContext.resources.getColor(R.color.white))
                    tvVipPrice.text = "\u00A5${item.money}"
                    tvVipPrice.setTextColor(mContext.resources.getColor(R.color.yellow_FFDA92))
                    tvVipOldPrice.text = "\u00A5${item.oldMoney}"
                    // Assigning flags replaces every paint flag with strikethrough alone.
                    tvVipOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvVipOldPrice.setTextColor(mContext.resources.getColor(R.color.white_99ffffff))
                    tvVipDayMoney.text = item.dayMoney.toString()
                    tvVipDayMoney.setTextColor(mContext.resources.getColor(R.color.white_66ffffff))
                } else {
                    clVipMain.setBackgroundResource(R.mipmap.bg_vip_select_purple)
                    tvVipTitle.text = item.title
                    tvVipTitle.setTextColor(mContext.resources.getColor(R.color.white))
                    tvVipPrice.text = "\u00A5${item.money}"
                    tvVipPrice.setTextColor(mContext.resources.getColor(R.color.yellow_FFDA92))
                    tvVipOldPrice.text = "补充差价"
                    tvVipOldPrice.setTextColor(mContext.resources.getColor(R.color.white_99ffffff))
                    tvVipDayMoney.text = "升级永久会员"
                    tvVipDayMoney.setTextColor(mContext.resources.getColor(R.color.white_66ffffff))
                }

            } else {
                // Unselected cards use the outlined shape and dimmer title and price colours, with
                // the same id split as the selected case.
                if (item.id > -1) {
                    clVipMain.setBackgroundResource(R.drawable.shape_stoke_2df1ff_1dp_radius_6dp)
                    tvVipTitle.text = item.title
                    tvVipTitle.setTextColor(mContext.resources.getColor(R.color.white_CCFFFFFF))
                    tvVipPrice.text = "\u00A5${item.money}"
                    tvVipPrice.setTextColor(mContext.resources.getColor(R.color.white))
                    tvVipOldPrice.text = "\u00A5${item.oldMoney}"
                    tvVipOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvVipOldPrice.setTextColor(mContext.resources.getColor(R.color.white_66ffffff))
                    tvVipDayMoney.text = item.dayMoney.toString()
                    tvVipDayMoney.setTextColor(mContext.resources.getColor(R.color.white_66ffffff))
                } else {
                    clVipMain.setBackgroundResource(R.drawable.shape_stoke_2df1ff_1dp_radius_6dp)
                    tvVipTitle.text = item.title
                    tvVipTitle.setTextColor(mContext.resources.getColor(R.color.white_CCFFFFFF))
                    tvVipPrice.text = "\u00A5${item.money}"
                    tvVipPrice.setTextColor(mContext.resources.getColor(R.color.white))
                    tvVipOldPrice.text = "补充差价即可"
                    tvVipOldPrice.setTextColor(mContext.resources.getColor(R.color.white_99ffffff))
                    tvVipDayMoney.text = "更换为永久会员"
                    tvVipDayMoney.setTextColor(mContext.resources.getColor(R.color.white_66ffffff))
                }
            }

            // Values outside 0, 1, -1 and 2 match no branch and leave the tip views as they were.
            when (item.showTip) {
                0 -> {
                    ivVipTip.visibility = View.GONE
                    svgaVipTip.visibility = View.VISIBLE
                    tvCountDown.visibility = View.VISIBLE
                    // Each bind with showTip 0 replaces the shared timer's listener, so ticks
                    // update only the tvCountDown of the last card bound this way.
                    timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                        override fun onTick(millisUntilFinished: Long) {
                            // Stops the shared timer and skips the update once the host Activity
                            // is finishing; a non-Activity context never stops it here.
                            if ((mContext as? Activity)?.isFinishing == true) {
                                timer?.stop()
                                return
                            }
                            // Splits the remaining time into hours, minutes and seconds; for
                            // example 3725000 ms is 3725 s, giving 01:02:05.
                            tvCountDown.text = String.format(
                                "%02d:%02d:%02d",
                                (millisUntilFinished / 1000) / 3600,
                                (millisUntilFinished / 1000) % 3600 / 60,
                                (millisUntilFinished / 1000) % 3600 % 60
                            )
                        }

                        // When the countdown ends, both the animation and the countdown are
                        // hidden, leaving no tip shown.
                        override fun onFinish() {
                            svgaVipTip.visibility = View.GONE
                            tvCountDown.visibility = View.GONE
                        }

                        override fun onCancel() {

                        }
                    })
                    // start is called on every such bind; what a repeat call does to a running
                    // timer depends on CountDownTimerSupport.
                    timer?.start()
                }
                1 -> {
                    // showTip 1 shows only the static tip image.
                    ivVipTip.visibility = View.VISIBLE
                    svgaVipTip.visibility = View.GONE
                    tvCountDown.visibility = View.GONE
                }
                -1, 2 -> {
                    ivVipTip.visibility = View.GONE
                    svgaVipTip.visibility = View.GONE
                    tvCountDown.visibility = View.GONE
                }
            }
        }
    }
}
