/*
 * Binds each paint record row in a load-more list. Any status other than 3 shows a progress
 * overlay. Exactly one of three image views, chosen by the record's resolution string, is made
 * visible and filled. The chosen view and the status are passed to loadImage, which sets the
 * overlay text and shows either a bundled placeholder or the image at the record's URL. Every
 * visibility is set explicitly on each bind, because recycled view holders still carry the
 * previous row's state.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.util.ImageUtils

class PicturePaintRecordAdapter : BaseQuickAdapter<PicturePaintBean, BaseViewHolder>(R.layout.item_picture_paint_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PicturePaintBean) {
        val tvPaint: ImageView = holder.getView(R.id.iv_paint_content_1_1)
        val tvPaint3: ImageView = holder.getView(R.id.iv_paint_content_3_4)
        val tvPaint4: ImageView = holder.getView(R.id.iv_paint_content_4_3)
        val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)
        //0-失败、1-等待、2-生成中、3-完成
        if (item.status == 3) {
            // The overlay is hidden in one branch and shown in the other, so a recycled row never
            // keeps the previous record's overlay state.
            clProcess.visibility = View.GONE
        } else {
            clProcess.visibility = View.VISIBLE
        }
        // A finished record without an image URL has all three image views hidden; unfinished
        // records show the placeholder whether or not a URL is present.
        if (item.imgUrl != null || item.status != 3) {
            // For example, "768:1024" shows only the 3:4 view. A resolution string other than the
            // three listed matches no branch, so the image views and overlay text are left as they
            // were.
            when (item.resolution) {
                "768:768" -> {
                    tvPaint.visibility = View.VISIBLE
                    tvPaint3.visibility = View.GONE
                    tvPaint4.visibility = View.GONE
                    // A null URL becomes an empty string here. It only reaches this point for
                    // unfinished statuses, where loadImage never reads the URL.
                    loadImage(item.status, tvProcess, tvPaint, item.imgUrl ?: "")
                }
                "768:1024" -> {
                    tvPaint.visibility = View.GONE
                    tvPaint3.visibility = View.VISIBLE
                    tvPaint4.visibility = View.GONE
                    loadImage(item.status, tvProcess, tvPaint3, item.imgUrl ?: "")
                }
                "1024:768" -> {
                    tvPaint.visibility = View.GONE
                    tvPaint3.visibility = View.GONE
                    tvPaint4.visibility = View.VISIBLE
                    loadImage(item.status, tvProcess, tvPaint4, item.imgUrl ?: "")
                }
            }
        } else {
            tvPaint.visibility = View.GONE
            tvPaint3.visibility = View.GONE
            tvPaint4.visibility = View.GONE
        }
    }

    /**
     * 加载画图
     */
    private fun loadImage(status: Int, tvProcess: TextView, view: ImageView, url: String) {
        // Statuses 0, 1 and 2 all show the same bundled placeholder and differ only in text, with
        // 1 and 2 sharing one message. Any other status changes neither the view nor the text.
        when (status) {
            //0-失败、1-等待、2-生成中
            0 -> {
                tvProcess.text = "图片生成失败"
                ImageUtils.loadImg(view, R.mipmap.ic_paint_record_demo_bg)
            }
            1 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(view, R.mipmap.ic_paint_record_demo_bg)
            }
            2 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(view, R.mipmap.ic_paint_record_demo_bg)
            }
            3 -> {
                tvProcess.text = "图片生成成功"
                // Only the finished case reads the URL, and it uses loadImgPaint rather than
                // loadImg.
                ImageUtils.loadImgPaint(view, url)
            }
        }
    }
}
