/*
 * Binds record items to rows in a load-more list, showing a title, the content, a trimmed date and
 * a selection box. The full convert runs on a normal bind. The payload overload refreshes only the
 * box, so a selection change can redraw that one view without rebinding the row.
 */
package com.sw.chatgpt.core.create.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateRecordBean

/**
 * 创作记录；编辑状态下显示选择框，isDelete 为选中
 */
class CreateRecordAdapter : BaseQuickAdapter<CreateRecordBean.Item, BaseViewHolder>(R.layout.item_create_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CreateRecordBean.Item) {
        holder.setText(R.id.tv_create_record_title, item.title)
        holder.setText(R.id.tv_create_record_content, item.content)
        // A value shaped like yyyy-MM-ddTHH:mm:ss.000+00:00 becomes yyyy-MM-dd HH:mm:ss. With any
        // other offset the suffix is kept and only the T is replaced.
        holder.setText(R.id.tv_create_record_date, item.createDate?.replace("T", " ")?.replace(".000+00:00", ""))
        setSelect(holder.getView(R.id.iv_create_select), item)
    }

    /**
     * notifyItemChanged(position, R.id.iv_create_select) only redraws the check box.
     */
    override fun convert(holder: BaseViewHolder, item: CreateRecordBean.Item, payloads: List<Any>) {
        setSelect(holder.getView(R.id.iv_create_select), item)
    }

    private fun setSelect(ivSelect: ImageView, item: CreateRecordBean.Item) {
        ivSelect.visibility = if (item.edit) View.VISIBLE else View.GONE
        ivSelect.isSelected = item.isDelete
    }
}
