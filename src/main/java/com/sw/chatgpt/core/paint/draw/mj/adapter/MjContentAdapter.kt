/*
 * Binds MjContentBean.Item rows in a list with load-more support, and each row shows a rounded
 * image from item.img, the nickName label and a selection background. A full bind draws
 * everything. A payload bind whose first payload is R.id.v_select_bg redraws only the selection
 * background, so changing the selection does not reload the image.
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.util.ImageUtils

class MjContentAdapter : BaseQuickAdapter<MjContentBean.Item, BaseViewHolder>(R.layout.item_paint_content_tip),
  LoadMoreModule {
  override fun convert(holder: BaseViewHolder, item: MjContentBean.Item) {
    val tvPaintType = holder.getView<TextView>(R.id.tv_paint_type)
    val ivPaintStyle = holder.getView<ImageView>(R.id.iv_paint_style)
    val vSelectBg = holder.getView<View>(R.id.v_select_bg)

    ImageUtils.loadCornersImage(ivPaintStyle, item.img, 8)
    tvPaintType.text = item.nickName

    updateSelect(vSelectBg, item.isSelect)
  }

  /**
   * Selected rows get the shape_mj_style_select drawable. Unselected rows are reset to
   * transparent, which also clears a highlight left on a recycled holder.
   */
  private fun updateSelect(ivPaintSize: View, select: Boolean) {
    if (select) {
      ivPaintSize.setBackgroundResource(R.drawable.shape_mj_style_select)
    } else {
      ivPaintSize.setBackgroundResource(R.color.transparent)
    }
  }

  override fun convert(holder: BaseViewHolder, item: MjContentBean.Item, payloads: List<Any>) {
    super.convert(holder, item, payloads)
    // Partial refresh: the payload carries the id of the view to update
    if (!payloads.isNullOrEmpty() && payloads[0].toString().toInt() == R.id.v_select_bg) {
      updateSelect(holder.getView(R.id.v_select_bg), item.isSelect)
    }
  }
}
