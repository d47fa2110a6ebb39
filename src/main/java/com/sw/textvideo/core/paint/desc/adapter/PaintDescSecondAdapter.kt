/*
 * Shows one Item3 as a text cell whose view selected state mirrors item.isSelect, so the cell's
 * styling follows the flag that PaintDescFirstAdapter toggles.
 */
package com.sw.textvideo.core.paint.desc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.desc.bean.PaintDescBean

class PaintDescSecondAdapter : BaseQuickAdapter<PaintDescBean.Item3, BaseViewHolder>(R.layout.item_paint_desc_second) {
    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item3) {
        holder.getView<TextView>(R.id.tv_tab3).apply {
            text = item.content
            isSelected = item.isSelect
        }
    }
}
