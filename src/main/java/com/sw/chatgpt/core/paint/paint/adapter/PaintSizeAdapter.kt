/*
 * Binds one size option: it sets the option's image and applies one of three looks depending on
 * isTouch and isSelect.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintSizeBean

class PaintSizeAdapter() : BaseQuickAdapter<PaintSizeBean, BaseViewHolder>(R.layout.item_paint_size), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaintSizeBean) {

        val ivPaintSize = holder.getView<ImageView>(R.id.iv_paint_size)
        val clPaintSize = holder.getView<ConstraintLayout>(R.id.cl_paint_size)

        ivPaintSize.setImageResource(item.sizeImage)

        // While isTouch is false, every option looks the same (no select shape, full opacity)
        // whatever isSelect holds. Once isTouch is true, the selected option gets the select shape
        // at full opacity and every other option drops to 0.4 alpha.
        if (item.isTouch){
            if (item.isSelect){
                ivPaintSize.setBackgroundResource(R.drawable.shape_paint_size_select)
                clPaintSize.alpha = 1.0f
            }else{
                ivPaintSize.setBackgroundResource(R.color.transparent)
                clPaintSize.alpha = 0.4f
            }
        }else{
            ivPaintSize.setBackgroundResource(R.color.transparent)
            clPaintSize.alpha = 1.0f
        }
    }
}
