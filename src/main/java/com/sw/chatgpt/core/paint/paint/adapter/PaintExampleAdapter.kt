package com.sw.chatgpt.core.paint.paint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R

/**
 * Hot prompt words; tapping one adds it to the description.
 */
class PaintExampleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_paint_example) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Binds only the text; taps are handled by whoever sets the click listener.
        holder.setText(R.id.tv_paint_example, item)
    }
}
