/*
 * Binds MjSizeBean options, and each row shows sizeName, one of six size TextViews picked by the
 * item's id, and a selection background. A full bind sets all of these. A payload bind whose first
 * payload is R.id.v_select_bg only redraws the selection, leaving the text and size views as they
 * were.
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjSizeBean

class MjSizeAdapter : BaseQuickAdapter<MjSizeBean, BaseViewHolder>(R.layout.item_mj_size), LoadMoreModule {
  override fun convert(holder: BaseViewHolder, item: MjSizeBean) {
    // v_select_bg is fetched as an ImageView here, so the layout must declare it as one or the
    // cast from getView fails.
    val vSelectBg = holder.getView<ImageView>(R.id.v_select_bg)
    val tvSize1 = holder.getView<TextView>(R.id.tv_size1)
    val tvSize2 = holder.getView<TextView>(R.id.tv_size2)
    val tvSize3 = holder.getView<TextView>(R.id.tv_size3)
    val tvSize4 = holder.getView<TextView>(R.id.tv_size4)
    val tvSize5 = holder.getView<TextView>(R.id.tv_size5)
    val tvSize6 = holder.getView<TextView>(R.id.tv_size6)
    val tvPaintSizeContent = holder.getView<TextView>(R.id.tv_paint_size_name)

    tvPaintSizeContent.text = item.sizeName

    // An id n makes tv_size<n> the only visible size view; for example, id 4 shows tvSize4 and
    // hides the other five. Ids outside 1 to 6 match no branch, so the size views keep whatever
    // visibility a recycled holder had.
    when (item.id) {
      1 -> {
        tvSize1.visibility = View.VISIBLE
        tvSize2.visibility = View.GONE
        tvSize3.visibility = View.GONE
        tvSize4.visibility = View.GONE
        tvSize5.visibility = View.GONE
        tvSize6.visibility = View.GONE
      }

      2 -> {
        tvSize1.visibility = View.GONE
        tvSize2.visibility = View.VISIBLE
        tvSize3.visibility = View.GONE
        tvSize4.visibility = View.GONE
        tvSize5.visibility = View.GONE
        tvSize6.visibility = View.GONE
      }

      3 -> {
        tvSize1.visibility = View.GONE
        tvSize2.visibility = View.GONE
        tvSize3.visibility = View.VISIBLE
        tvSize4.visibility = View.GONE
        tvSize5.visibility = View.GONE
        tvSize6.visibility = View.GONE
      }

      4 -> {
        tvSize1.visibility = View.GONE
        tvSize2.visibility = View.GONE
        tvSize3.visibility = View.GONE
        tvSize4.visibility = View.VISIBLE
        tvSize5.visibility = View.GONE
        tvSize6.visibility = View.GONE
      }

      5 -> {
        tvSize1.visibility = View.GONE
        tvSize2.visibility = View.GONE
        tvSize3.visibility = View.GONE
        tvSize4.visibility = View.GONE
        tvSize5.visibility = View.VISIBLE
        tvSize6.visibility = View.GONE
      }

      6 -> {
        tvSize1.visibility = View.GONE
        tvSize2.visibility = View.GONE
        tvSize3.visibility = View.GONE
        tvSize4.visibility = View.GONE
        tvSize5.visibility = View.GONE
        tvSize6.visibility = View.VISIBLE
      }
    }

    updateSelect(vSelectBg, item.isSelect)
  }

  /**
   * Unselected rows are reset to transparent so that a recycled holder does not keep a previous
   * row's highlight.
   */
  private fun updateSelect(ivPaintSize: ImageView, select: Boolean) {
    if (select) {
      ivPaintSize.setBackgroundResource(R.drawable.shape_mj_style_select)
    } else {
      ivPaintSize.setBackgroundResource(R.color.transparent)
    }
  }

  override fun convert(holder: BaseViewHolder, item: MjSizeBean, payloads: List<Any>) {
    // super.convert runs first, and then only the first payload is read. It must be the view id as
    // an Int, or text that parses as one, otherwise toInt throws NumberFormatException. Payloads
    // carrying other ids change nothing here.
    super.convert(holder, item, payloads)
    // Partial refresh: the payload carries the id of the view to update
    if (!payloads.isNullOrEmpty() && payloads[0].toString().toInt() == R.id.v_select_bg) {
      updateSelect(holder.getView<ImageView>(R.id.v_select_bg), item.isSelect)
    }
  }
}
