/*
 * Binds each paint size option to a list row that shows its icon, then styles the row from the
 * item's isTouch and isSelect flags. When isTouch is false every row looks alike; when it is true
 * the selected row is highlighted and the others fade.
 */
package com.sw.textvideo.core.paint.picture_paint.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureSizeBean

class PaintPictureSizeAdapter :
    BaseQuickAdapter<PaintPictureSizeBean, BaseViewHolder>(R.layout.item_paint_picture_size), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaintPictureSizeBean) {

        val iv_paint_size = holder.getView<ImageView>(R.id.iv_paint_size)
        val cl_paint_size = holder.getView<ConstraintLayout>(R.id.cl_paint_size)

        iv_paint_size.setImageResource(item.sizeImage)
        // Each branch sets both the background and the alpha, because a reused row would otherwise
        // keep the previous item's look.
        if (item.isTouch) {
            if (item.isSelect) {
                iv_paint_size.setBackgroundResource(R.drawable.shape_7b59ff_radius_6dp)
                cl_paint_size.alpha = 1.0f
            } else {
                iv_paint_size.setBackgroundResource(R.color.transparent)
                cl_paint_size.alpha = 0.4f
            }
        } else {
            iv_paint_size.setBackgroundResource(R.color.transparent)
            cl_paint_size.alpha = 1.0f
        }
    }
}
