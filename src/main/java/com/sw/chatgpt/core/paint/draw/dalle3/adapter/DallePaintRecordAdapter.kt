/*
 * Shows generated paintings, one card per DallePaintBean. Any item whose status is not 3 shows the
 * progress overlay and uses the 2:3 image slot. At status 3 the overlay is hidden and type picks
 * one of three aspect-ratio slots. loadImage then sets the status text and loads either a
 * placeholder or the image at url. Each matched branch sets the visibility of all four slots, so a
 * recycled holder does not keep an earlier item's slot.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.util.ImageUtils

class DallePaintRecordAdapter :
    BaseQuickAdapter<DallePaintBean, BaseViewHolder>(R.layout.item_dalle_paint_record), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DallePaintBean) {
        val ivPaint11 = holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        val ivPaint1792 = holder.getView<ImageView>(R.id.iv_paint_content_1792_1024)
        val ivPaint1024 = holder.getView<ImageView>(R.id.iv_paint_content_1024_1792)
        val ivPaint23 = holder.getView<ImageView>(R.id.iv_paint_content_2_3)

        val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)
        if (item.status == 3){
            clProcess.visibility = View.GONE
        } else {
            clProcess.visibility = View.VISIBLE
        }

        // 竖排
        if (item.status != 3) {
            ivPaint11.visibility = View.GONE
            ivPaint23.visibility = View.VISIBLE
            ivPaint1792.visibility = View.GONE
            ivPaint1024.visibility = View.GONE
            loadImage(item.status, tvProcess, ivPaint23, item.url)
        } else {
            // Type 1 maps to the square slot, 2 to the 1792x1024 slot and 3 to the 1024x1792 slot.
            // Any other type matches no branch, so neither visibility nor image is set for this
            // item.
            when (item.type) {
                1 -> {
                    ivPaint11.visibility = View.VISIBLE
                    ivPaint23.visibility = View.GONE
                    ivPaint1792.visibility = View.GONE
                    ivPaint1024.visibility = View.GONE
                    loadImage(item.status, tvProcess, ivPaint11, item.url)
                }
                2 -> {
                    ivPaint11.visibility = View.GONE
                    ivPaint1792.visibility = View.VISIBLE
                    ivPaint1024.visibility = View.GONE
                    ivPaint23.visibility = View.GONE
                    loadImage(item.status, tvProcess, ivPaint1792, item.url)
                }
                3 -> {
                    ivPaint11.visibility = View.GONE
                    ivPaint23.visibility = View.GONE
                    ivPaint1792.visibility = View.GONE
                    ivPaint1024.visibility = View.VISIBLE
                    loadImage(item.status, tvProcess, ivPaint1024, item.url)
                }
            }
        }
    }

    /**
     * Status 0 shows a failure message, while 1 and 2 both show the same still-generating message.
     * All three load the local demo background. Only status 3 shows the success text and loads
     * url. Any other status sets neither text nor image.
     */
    private fun loadImage(status: Int, tvProcess : TextView, ivPaint : ImageView, url : String) {
        when (status) {
            0 -> {
                tvProcess.text = "图片生成失败"
                ImageUtils.loadImg(ivPaint, R.mipmap.ic_paint_record_demo_bg)
            }
            1 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(ivPaint, R.mipmap.ic_paint_record_demo_bg)
            }
            2 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(ivPaint, R.mipmap.ic_paint_record_demo_bg)
            }
            3 -> {
                tvProcess.text = "图片生成成功"
                ImageUtils.loadImgPaint(ivPaint, url)
            }
        }
    }
}
