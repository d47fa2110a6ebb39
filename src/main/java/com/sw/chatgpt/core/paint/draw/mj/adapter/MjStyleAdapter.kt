/*
 * Binds MjTypeDescBean.Item styles, and each row shows the name, a rounded coverThumb image and a
 * selection background. As in the other selectable adapters, a payload bind whose first payload
 * parses to R.id.v_select_bg redraws only the selection through updateSelect. Changing the chosen
 * style therefore does not reload the cover image.
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import com.sw.chatgpt.util.ImageUtils

class MjStyleAdapter : BaseQuickAdapter<MjTypeDescBean.Item, BaseViewHolder>(R.layout.item_mj_style),
  LoadMoreModule {
  override fun convert(holder: BaseViewHolder, item: MjTypeDescBean.Item) {
    val tvPaintType = holder.getView<TextView>(R.id.tv_paint_type)
    val ivPaintStyle = holder.getView<ImageView>(R.id.iv_paint_style)
    val vSelectBg = holder.getView<View>(R.id.v_select_bg)

    ImageUtils.loadCornersImage(ivPaintStyle, item.coverThumb, 8)
    tvPaintType.text = item.name

    updateSelect(vSelectBg, item.isSelect)
  }

  private fun updateSelect(ivPaintSize: View, select: Boolean) {
    if (select) {
      ivPaintSize.setBackgroundResource(R.drawable.shape_mj_style_select)
    } else {
      ivPaintSize.setBackgroundResource(R.color.transparent)
    }
  }

  override fun convert(holder: BaseViewHolder, item: MjTypeDescBean.Item, payloads: List<Any>) {
    // A first payload that is not this id, or any later payload, leaves the row untouched apart
    // from whatever super.convert does.
    super.convert(holder, item, payloads)
    // Partial refresh: the payload carries the id of the view to update
    if (!payloads.isNullOrEmpty() && payloads[0].toString().toInt() == R.id.v_select_bg) {
      updateSelect(holder.getView(R.id.v_select_bg), item.isSelect)
    }
  }
}
