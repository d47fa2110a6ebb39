/*
 * Binds complaint records into list rows showing time, content and status, with load-more paging
 * through LoadMoreModule. Each convert call formats the timestamp and picks the status label,
 * color and trailing arrow from the status code.
 */
package com.sw.chatgpt.core.complaint.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.bean.ComplaintRecordBean

class ComplaintRecordAdapter : BaseQuickAdapter<ComplaintRecordBean.Item, BaseViewHolder>(R.layout.item_complaint_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ComplaintRecordBean.Item) {

        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)

        // Replaces the T separator with a space and keeps the first 19 characters, date and time
        // to the second; a null createDate leaves the text null.
        tvTime.text = item.createDate?.replace("T", " ")?.substring(0, 19)
        tvContent.text = item.content

        when (item.status) {

            1 -> {
                tvStatus.text = "已提交"
                tvStatus.setTextColor(context.resources.getColor(R.color.blue_62C3FF))
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_right_blue_arrow, 0)
            }

            2 -> {
                tvStatus.text = "已处理"
                tvStatus.setTextColor(context.resources.getColor(R.color.green_1CC560))
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_right_green_arrow, 0)
            }

        }

    }

}
