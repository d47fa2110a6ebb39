/*
 * Binds each size option to a row, showing its image resource and styling the row by isTouch and
 * isSelect: before any touch every row is unframed at full opacity, after one the selected row
 * gets the rounded purple frame and the rest fade.
 */
package com.sw.textvideo.core.paint.word_paint.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordSizeBean

/**
 * desc： 文字绘图尺寸适配器
 */
class PaintWordSizeAdapter :
    BaseQuickAdapter<PaintWordSizeBean, BaseViewHolder>(R.layout.item_paint_word_size), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaintWordSizeBean) {
        val ivSize = holder.getView<ImageView>(R.id.iv_paint_size)
        val clSize = holder.getView<ConstraintLayout>(R.id.cl_paint_size)
        ivSize.setImageResource(item.sizeImage)
        // Every branch sets both background and alpha because a recycled holder would otherwise
        // keep the previous row's styling.
        if (item.isTouch) {
            if (item.isSelect) {
                ivSize.setBackgroundResource(R.drawable.shape_7b59ff_radius_6dp)
                clSize.alpha = 1f
            } else {
                ivSize.setBackgroundResource(R.color.transparent)
                clSize.alpha = 0.4f
            }
        } else {
            ivSize.setBackgroundResource(R.color.transparent)
            clSize.alpha = 1f
        }
    }
}
