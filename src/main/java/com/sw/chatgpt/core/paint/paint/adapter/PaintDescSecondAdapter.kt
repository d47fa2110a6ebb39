/*
 * Draws one description chip: it shows item.content and copies item.isSelect onto the TextView's
 * selected state, which PaintDescFirstAdapter changes before refreshing.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintDescBean

class PaintDescSecondAdapter() : BaseQuickAdapter<PaintDescBean.Item3, BaseViewHolder>(R.layout.item_paint_desc_second) {

    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item3) {

        val tvTab3 = holder.getView<TextView>(R.id.tv_tab3)

        tvTab3.text = item.content

        tvTab3.isSelected = item.isSelect
    }
}
