/*
 * Binds each text-to-image drawing record to one list row, picking one of four image views by
 * status and resolution and showing a progress overlay until the image is ready. convert decides
 * which view is visible and hides the others, then hands that view to loadImage. loadImage sets
 * the progress text and either paints a black background or loads the image from its URL.
 * LoadMoreModule adds the library's load-more paging to the list.
 */
package com.sw.textvideo.core.paint.record.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.chatgpt.util.ImageUtils

/**
 * 文生图绘制记录adapter
 */
class WordPaintRecordAdapter : BaseQuickAdapter<WordPaintBean, BaseViewHolder>(
    R.layout.item_word_paint_record
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WordPaintBean) {
        val iv1_1 = holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        val iv3_4 = holder.getView<ImageView>(R.id.iv_paint_content_3_4)
        val iv4_3 = holder.getView<ImageView>(R.id.iv_paint_content_4_3)
        val iv2_3 = holder.getView<ImageView>(R.id.iv_paint_content_2_3)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)
        val cl = holder.getView<ConstraintLayout>(R.id.cl_process)
        // 图片不展示时，展示图片生成进度
        if (item.status == 3) {
            cl.visibility = View.GONE
        } else {
            cl.visibility = View.VISIBLE
        }
        // Rows that are not finished ignore resolution and always use the 2:3 view. Every other
        // view is set to GONE because recycled holders may still show a view from an earlier item.
        if (item.status != 3) {
            iv1_1.visibility = View.GONE
            iv3_4.visibility = View.GONE
            iv4_3.visibility = View.GONE
            iv2_3.visibility = View.VISIBLE
            loadImage(item.status, tvProcess, iv2_3, item.imgUrl)
        } else {
            // Resolution is a width:height string. For example, "768:1024" is a 3:4 portrait, so
            // only iv3_4 is shown.
            when(item.resolution) {
                "768:768" -> {
                    iv1_1.visibility = View.VISIBLE
                    iv3_4.visibility = View.GONE
                    iv4_3.visibility = View.GONE
                    iv2_3.visibility = View.GONE
                    loadImage(item.status, tvProcess, iv1_1, item.imgUrl)
                }
                "768:1024" -> {
                    iv1_1.visibility = View.GONE
                    iv3_4.visibility = View.VISIBLE
                    iv4_3.visibility = View.GONE
                    iv2_3.visibility = View.GONE
                    loadImage(item.status, tvProcess, iv3_4, item.imgUrl)
                }
                "1024:768" -> {
                    iv1_1.visibility = View.GONE
                    iv3_4.visibility = View.GONE
                    iv4_3.visibility = View.VISIBLE
                    iv2_3.visibility = View.GONE
                    loadImage(item.status, tvProcess, iv4_3, item.imgUrl)
                }
            }
        }
    }

    /**
     * Statuses 0, 1 and 2 only set the text and a black background. 1 and 2 share one message.
     * Only status 3 loads the URL. Any other status leaves the text and view as they were.
     */
    private fun loadImage(status: Int, tvProcess: TextView, view: ImageView, url: String) {
        when (status) {
            0 -> {
                tvProcess.text = "图片生成失败"
                view.setBackgroundResource(R.color.black)
            }
            1 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                view.setBackgroundResource(R.color.black)
            }
            2 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                view.setBackgroundResource(R.color.black)
            }
            3 -> {
                tvProcess.text = "图片生成成功"
                ImageUtils.loadImgPaint(view, url)
            }
        }
    }
}
