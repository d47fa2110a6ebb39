/*
 * Binds one points-history entry per row. Each row shows the absolute point change, the type name
 * and, when present, the creation time formatted as yyyy-MM-dd HH:mm:ss.
 */
package com.sw.textvideo.core.score.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.score.bean.PointListBean
import com.sw.textvideo.databinding.ItemScoreRecordBinding
import com.sw.chatgpt.util.DateUtil
import java.util.Date

import kotlin.math.abs

/**
 * LoadMoreModule supplies the loadMoreModule that ScoreRecordListFragment drives for paging.
 */
class ScoreRecordAdapter :
    BaseQuickAdapter<PointListBean.Item, BaseDataBindingHolder<ItemScoreRecordBinding>>(R.layout.item_score_record),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemScoreRecordBinding>,
        item: PointListBean.Item
    ) {
        holder.dataBinding?.apply {
            // The sign is dropped here because the fragment already splits gains from costs by
            // sign.
            tvScoreRecordCount.text = "${abs(item.costPoint)}积分"
            tvScoreRecordTitle.text = item.typeName
            // Date reads createDate as epoch milliseconds.
            item.createDate?.also {
                val time = DateUtil.format("yyyy-MM-dd HH:mm:ss", Date(it))
                tvScoreRecordTime.text = time
            }
        }
    }
}
