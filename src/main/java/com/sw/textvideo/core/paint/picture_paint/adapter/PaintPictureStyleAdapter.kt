/*
 * Binds each style item to a row with an image loaded from its imgUrl and its style name, then
 * picks the row's look from isTouch and isSelect. It uses the same three states as the size
 * adapter and also sets the text color.
 */
package com.sw.textvideo.core.paint.picture_paint.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureStyleBean
import com.sw.chatgpt.util.ImageUtils

class PaintPictureStyleAdapter :
    BaseQuickAdapter<PaintPictureStyleBean.Item, BaseViewHolder>(R.layout.item_paint_picture_style), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaintPictureStyleBean.Item) {

        val tv_paint_type = holder.getView<TextView>(R.id.tv_paint_type)
        val iv_paint_style = holder.getView<ImageView>(R.id.iv_paint_style)
        val cl_paint_style = holder.getView<ConstraintLayout>(R.id.cl_paint_style)

        ImageUtils.loadImg(iv_paint_style, item.imgUrl)
        tv_paint_type.text = item.styleName
        // With isTouch false the row gets white text, a transparent background and full opacity.
        // With isTouch and isSelect both true it gets purple text and the rounded highlight. With
        // isTouch true and isSelect false it gets white text, no highlight and 0.4 alpha. Every
        // branch sets all three properties, so reused rows don't keep stale styling.
        if (item.isTouch) {
            if (item.isSelect) {
                tv_paint_type.setTextColor(ContextCompat.getColor(context, R.color.purple_7B59FF))
                iv_paint_style.setBackgroundResource(R.drawable.shape_7b59ff_radius_6dp)
                cl_paint_style.alpha = 1.0f
            } else {
                tv_paint_type.setTextColor(ContextCompat.getColor(context, R.color.white))
                iv_paint_style.setBackgroundResource(R.color.transparent)
                cl_paint_style.alpha = 0.4f
            }
        } else {
            cl_paint_style.alpha = 1.0f
            tv_paint_type.setTextColor(ContextCompat.getColor(context, R.color.white))
            iv_paint_style.setBackgroundResource(R.color.transparent)
        }
    }
}
