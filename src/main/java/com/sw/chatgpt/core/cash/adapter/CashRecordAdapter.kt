/*
 * Binds each withdrawal record to a row with its amount in yuan, its trimmed creation time and a
 * status badge whose background and label follow the numeric status; LoadMoreModule supports
 * paging.
 */
package com.sw.chatgpt.core.cash.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.bean.WithDrawListBean
import com.sw.chatgpt.databinding.ItemCashRecordBinding

class CashRecordAdapter : BaseQuickAdapter<WithDrawListBean.Item, BaseDataBindingHolder<ItemCashRecordBinding>>(R.layout.item_cash_record),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCashRecordBinding>, item: WithDrawListBean.Item
    ) {
        holder.dataBinding?.apply {
            tvAmount.text = "${item.amount}元"
            // The T separator becomes a space and only the first 19 characters are kept, as in the
            // other record rows.
            tvDate.text = item.createDate?.replace("T", " ")?.substring(0, 19)
            // 0 (under review) and 1 (withdrawing) share the in-progress background, 2 means
            // success and 3 means failure; any other value leaves the badge as it was.
            when (item.status) {
                0 -> {
                    tvStatus.setBackgroundResource(R.mipmap.bg_cash_ing)
                    tvStatus.text = "审核中"
                }

                1 -> {
                    tvStatus.setBackgroundResource(R.mipmap.bg_cash_ing)
                    tvStatus.text = "提现中"
                }

                2 -> {
                    tvStatus.setBackgroundResource(R.mipmap.bg_cash_success)
                    tvStatus.text = "提现成功"
                }

                3 -> {
                    tvStatus.setBackgroundResource(R.mipmap.bg_cash_fail)
                    tvStatus.text = "提现失败"
                }
            }
        }
    }
}
