/*
 * Binds each reward record to a row showing its name, trimmed creation time and amount in yuan;
 * LoadMoreModule supports paging.
 */
package com.sw.chatgpt.core.cash.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.bean.RewardListBean
import com.sw.chatgpt.databinding.ItemBonusRecordBinding

class BonusRecordAdapter : BaseQuickAdapter<RewardListBean.Item, BaseDataBindingHolder<ItemBonusRecordBinding>>(R.layout.item_bonus_record),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBonusRecordBinding>, item: RewardListBean.Item
    ) {
        holder.dataBinding?.apply {
            tvName.text = item.name
            // Turns a value shaped like yyyy-MM-ddTHH:mm:ss plus any extra characters into
            // yyyy-MM-dd HH:mm:ss; the value needs at least 19 characters, and a null date leaves
            // the text null.
            tvDate.text = item.createDate?.replace("T", " ")?.substring(0, 19)
            tvAmount.text = "${item.amount}元"
        }
    }
}
