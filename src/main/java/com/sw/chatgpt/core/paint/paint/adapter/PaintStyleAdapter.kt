/*
 * Binds one paint style option. It loads the image from imgUrl, shows the style name, and applies
 * a highlight based on isTouch and isSelect that works like PaintSizeAdapter but also recolours
 * the name.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.util.ImageUtils

class PaintStyleAdapter() : BaseQuickAdapter<PaintStyleBean.Item, BaseViewHolder>(R.layout.item_paint_style), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaintStyleBean.Item) {

        val tvPaintType = holder.getView<TextView>(R.id.tv_paint_type)
        val ivPaintStyle = holder.getView<ImageView>(R.id.iv_paint_style)
        val clPaintStyle = holder.getView<ConstraintLayout>(R.id.cl_paint_style)

        // The image and name are set again on every bind, so a recycled row always shows this
        // item's picture and name.
        ImageUtils.loadImg(ivPaintStyle,item.imgUrl)
        tvPaintType.text = item.styleName

        // With isTouch true, the selected style gets blue text, the select shape behind its image
        // and full opacity. Unselected styles get white text, no shape and 0.4 alpha. With isTouch
        // false, every style shows white text, no shape and full opacity whatever isSelect holds.
        if (item.isTouch){
            if (item.isSelect){
                tvPaintType.setTextColor(ContextCompat.getColor(context, R.color.blue_62C3FF))
                ivPaintStyle.setBackgroundResource(R.drawable.shape_paint_style_select)
                clPaintStyle.alpha = 1.0f
            }else{
                tvPaintType.setTextColor(ContextCompat.getColor(context, R.color.white))
                ivPaintStyle.setBackgroundResource(R.color.transparent)
                clPaintStyle.alpha = 0.4f
            }
        }else{
            clPaintStyle.alpha = 1.0f
            tvPaintType.setTextColor(ContextCompat.getColor(context, R.color.white))
            ivPaintStyle.setBackgroundResource(R.color.transparent)
        }
    }
}
