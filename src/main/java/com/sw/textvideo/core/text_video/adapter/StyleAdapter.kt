/*
 * Binds video style options, each showing an image loaded from imgUrl, the style name, and a
 * selection frame that is visible only when isSelect is true. It loads images with the ImageUtils
 * in the chatgpt package and pages through LoadMoreModule.
 */
package com.sw.textvideo.core.text_video.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.VideoStyleListBean
import com.sw.chatgpt.util.ImageUtils

class StyleAdapter :
    BaseQuickAdapter<VideoStyleListBean.Item, BaseViewHolder>(R.layout.item_style), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VideoStyleListBean.Item) {
        val ivStyle = holder.getView<ImageView>(R.id.iv_style)
        val tvStyleName = holder.getView<TextView>(R.id.tv_style_name)
        val flStyleSelect = holder.getView<FrameLayout>(R.id.fl_style_select)

        ImageUtils.loadImg(ivStyle, item.imgUrl)
        tvStyleName.text = item.name

        // The adapter keeps no selected position; the caller must set isSelect and refresh the row
        // to move the frame.
        if (item.isSelect){
            flStyleSelect.visibility = View.VISIBLE
        } else {
            flStyleSelect.visibility = View.GONE
        }
    }
}
