/*
 * Binds MjPaintBean records of generated pictures, choosing one of seven ImageViews in the row and
 * a progress overlay from the record's status and resolution. convert decides which view is
 * visible, then hands it to loadImage, which sets the overlay text and loads either a placeholder
 * or picOne. Status 3 means finished: the overlay is hidden and the view matching the resolution
 * string is shown. Any other status shows the iv_paint_content_2_3 view with the placeholder.
 * Because holders are recycled, each branch sets the visibility of all seven views.
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.util.ImageUtils

class MjPaintRecordAdapter : BaseQuickAdapter<MjPaintBean, BaseViewHolder>(R.layout.item_mj_paint_record),
  LoadMoreModule {
  override fun convert(holder: BaseViewHolder, item: MjPaintBean) {
    val ivPaintContentWidth = holder.getView<ImageView>(R.id.iv_paint_content_1_1)
    val ivPaintContentWandHeight1 = holder.getView<ImageView>(R.id.iv_paint_content_1_2)
    val ivPaintContentWandHeight2 = holder.getView<ImageView>(R.id.iv_paint_content_3_4)
    val ivPaintContentHeight = holder.getView<ImageView>(R.id.iv_paint_content_4_3)
    val ivPaintContentHeight1 = holder.getView<ImageView>(R.id.iv_paint_content_9_16)
    val ivPaintContentHeight2 = holder.getView<ImageView>(R.id.iv_paint_content_16_9)
    val ivPaintContent = holder.getView<ImageView>(R.id.iv_paint_content_2_3)
    val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
    val tvProcess = holder.getView<TextView>(R.id.tv_process)
    // The overlay is visible for every status except 3, so the text loadImage writes is seen only
    // for unfinished or failed records.
    if (item.status == 3) {
      clProcess.visibility = View.GONE
    } else {
      clProcess.visibility = View.VISIBLE
    }
    // Example: status 2 with resolution "16:9" still takes this branch, showing only
    // ivPaintContent with the placeholder and the in-progress text. The resolution is used only
    // once status is 3.
    if (item.status != 3) {
      ivPaintContentWidth.visibility = View.GONE
      ivPaintContentWandHeight2.visibility = View.GONE
      ivPaintContentHeight.visibility = View.GONE
      ivPaintContentWandHeight1.visibility = View.GONE
      ivPaintContentHeight1.visibility = View.GONE
      ivPaintContentHeight2.visibility = View.GONE
      ivPaintContent.visibility = View.VISIBLE
      loadImage(item.status, tvProcess, ivPaintContent, item.picOne)
    } else {
      // The resolution must match one of these six strings exactly. A value such as "2:3" matches
      // no branch, so nothing is loaded and the views keep the visibility and image the recycled
      // holder had last.
      when (item.resolution) {
        "1:1" -> {
          ivPaintContentWidth.visibility = View.VISIBLE
          ivPaintContentWandHeight2.visibility = View.GONE
          ivPaintContentHeight.visibility = View.GONE
          ivPaintContentWandHeight1.visibility = View.GONE
          ivPaintContentHeight1.visibility = View.GONE
          ivPaintContentHeight2.visibility = View.GONE
          ivPaintContent.visibility = View.GONE
          loadImage(item.status, tvProcess, ivPaintContentWidth, item.picOne)
        }

        "1:2" -> {
          ivPaintContentWidth.visibility = View.GONE
          ivPaintContentWandHeight2.visibility = View.GONE
          ivPaintContentHeight.visibility = View.GONE
          ivPaintContentWandHeight1.visibility = View.VISIBLE
          ivPaintContentHeight1.visibility = View.GONE
          ivPaintContentHeight2.visibility = View.GONE
          ivPaintContent.visibility = View.GONE
          loadImage(item.status, tvProcess, ivPaintContentWandHeight1, item.picOne)
        }

        "3:4" -> {
          ivPaintContentWidth.visibility = View.GONE
          ivPaintContentWandHeight2.visibility = View.VISIBLE
          ivPaintContentHeight.visibility = View.GONE
          ivPaintContentWandHeight1.visibility = View.GONE
          ivPaintContentHeight1.visibility = View.GONE
          ivPaintContentHeight2.visibility = View.GONE
          ivPaintContent.visibility = View.GONE
          loadImage(item.status, tvProcess, ivPaintContentWandHeight2, item.picOne)
        }

        "4:3" -> {
          ivPaintContentWidth.visibility = View.GONE
          ivPaintContentWandHeight2.visibility = View.GONE
          ivPaintContentHeight.visibility = View.VISIBLE
          ivPaintContentWandHeight1.visibility = View.GONE
          ivPaintContentHeight1.visibility = View.GONE
          ivPaintContentHeight2.visibility = View.GONE
          ivPaintContent.visibility = View.GONE
          loadImage(item.status, tvProcess, ivPaintContentHeight, item.picOne)
        }

        "16:9" -> {
          ivPaintContentWidth.visibility = View.GONE
          ivPaintContentWandHeight2.visibility = View.GONE
          ivPaintContentHeight.visibility = View.GONE
          ivPaintContentWandHeight1.visibility = View.GONE
          ivPaintContentHeight1.visibility = View.GONE
          ivPaintContentHeight2.visibility = View.VISIBLE
          ivPaintContent.visibility = View.GONE
          loadImage(item.status, tvProcess, ivPaintContentHeight2, item.picOne)
        }

        "9:16" -> {
          ivPaintContentWidth.visibility = View.GONE
          ivPaintContentWandHeight2.visibility = View.GONE
          ivPaintContentHeight.visibility = View.GONE
          ivPaintContentWandHeight1.visibility = View.GONE
          ivPaintContentHeight1.visibility = View.VISIBLE
          ivPaintContentHeight2.visibility = View.GONE
          ivPaintContent.visibility = View.GONE
          loadImage(item.status, tvProcess, ivPaintContentHeight1, item.picOne)
        }
      }
    }
  }

  /**
   * Maps status to overlay text and image. Status 0 gives the failure text and status 1 or 2 the
   * in-progress text, both with the ic_paint_record_demo_bg placeholder. Status 3 gives the
   * success text with url loaded through loadImgPaint. url is ignored unless status is 3, and any
   * other status changes neither the text nor the image.
   */
  private fun loadImage(status: Int, tvProcess: TextView, view: ImageView, url: String) {
    when (status) {
      0 -> {
        tvProcess.text = "图片生成失败"
        ImageUtils.loadImg(view, R.mipmap.ic_paint_record_demo_bg)
      }

      1, 2 -> {
        tvProcess.text = "图片生成中, 请稍后查看"
        ImageUtils.loadImg(view, R.mipmap.ic_paint_record_demo_bg)
      }

      // This case is reached only from the resolution branches, where clProcess is already hidden,
      // so the text is set but not shown.
      3 -> {
        tvProcess.text = "图片生成成功"
        ImageUtils.loadImgPaint(view, url)
      }
    }
  }
}
