package com.sw.textvideo.core.main.play.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.main.play.bean.PaintCaseBean
import com.sw.chatgpt.util.ImageUtils
import com.sw.textvideo.view.image.ScaleImageView

/**
 * Binds one plaza case per cell; LoadMoreModule lets the list page in more items at the end.
 */
class PaintCaseAdapter : BaseQuickAdapter<PaintCaseBean.Item, BaseViewHolder>(
    R.layout.item_paint_plaza_content
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaintCaseBean.Item) {
        val iv_paint_plaza_content_1_1 = holder.getView<ScaleImageView>(R.id.iv_paint_plaza_content_1_1)
        val tv_key_word = holder.getView<TextView>(R.id.tv_key_word)
        val tv_user_name = holder.getView<TextView>(R.id.tv_user_name)
        // Resolution is given as "width:height"; fall back to a square when absent
        item.resolution?.let {
            if (it.isNotEmpty()) {
                if (it.contains(":")) {
                    // "3:4" gives [3, 4], sized as width 3 and height 4; each side must parse as
                    // an Int and both sides must be present.
                    val it1 = it.split(":").map { it.toInt() }
                    iv_paint_plaza_content_1_1.setInitSize(it1[0], it1[1])
                } else {
                    iv_paint_plaza_content_1_1.setInitSize(1, 1)
                }
            } else {
                iv_paint_plaza_content_1_1.setInitSize(1, 1)
            }
        } ?: iv_paint_plaza_content_1_1.setInitSize(1, 1)
        // The view's size is set before the image loads, so the cell takes its aspect ratio
        // without waiting for the image.
        ImageUtils.loadServerImage(context, item.imgUrl, iv_paint_plaza_content_1_1)
        tv_key_word.text = item.prompt
        tv_user_name.text = item.userName
    }
}
