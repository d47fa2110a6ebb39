/*
 * Binds each style item to a row, loading its preview from imgUrl and showing styleName, then
 * styling it by isTouch and isSelect. While isTouch is false every row has white text, no frame
 * and alpha 1. Once it is true, the selected row turns purple with the rounded purple frame, and
 * all others stay white, unframed and dim to 0.4.
 */
package com.sw.textvideo.core.paint.word_paint.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordStyleBean
import com.sw.chatgpt.util.ImageUtils

/**
 * desc： 文字绘图风格适配器
 */
class PaintWordStyleAdapter :
    BaseQuickAdapter<PaintWordStyleBean.Item, BaseViewHolder>(R.layout.item_paint_word_style),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaintWordStyleBean.Item) {
        val tvType = holder.getView<TextView>(R.id.tv_paint_type)
        val ivStyle = holder.getView<ImageView>(R.id.iv_paint_style)
        val clStyle = holder.getView<ConstraintLayout>(R.id.cl_paint_style)
        ImageUtils.loadImg(ivStyle, item.imgUrl)
        tvType.text = item.styleName
        // Each branch resets text colour, frame and alpha together, since holders are recycled
        // between items.
        if (item.isTouch){
            if (item.isSelect) {
                // The adapter's context resolves colour resources to actual colour values.
                tvType.setTextColor(ContextCompat.getColor(context, R.color.purple_7B59FF))
                ivStyle.setBackgroundResource(R.drawable.shape_7b59ff_radius_6dp)
                clStyle.alpha = 1f
            } else {
                tvType.setTextColor(ContextCompat.getColor(context, R.color.white))
                ivStyle.setBackgroundResource(R.color.transparent)
                clStyle.alpha = 0.4f
            }
        }else{
            clStyle.alpha = 1f
            tvType.setTextColor(ContextCompat.getColor(context, R.color.white))
            ivStyle.setBackgroundResource(R.color.transparent)
        }
    }
}
