/*
 * Binds MjPhotoBean entries as rounded images loaded from item.url, passing 8 as the corner value.
 * Selected items get the shape_mj_style_select background and others a transparent one. Unlike the
 * other adapters here, it has no payload override, so the selection is drawn only in the full
 * convert.
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPhotoBean
import com.sw.chatgpt.util.ImageUtils

class MjPhotoAdapter : BaseQuickAdapter<MjPhotoBean, BaseViewHolder>(R.layout.item_mj_photo), LoadMoreModule {
  override fun convert(holder: BaseViewHolder, item: MjPhotoBean) {
    val ivMj = holder.getView<ImageView>(R.id.iv_mj)
    val vSelectBg = holder.getView<ImageView>(R.id.v_select_bg)
    ImageUtils.loadCornersImage(ivMj, item.url, 8)
    if (item.isSelect) {
      vSelectBg.setBackgroundResource(R.drawable.shape_mj_style_select)
    } else {
      vSelectBg.setBackgroundResource(R.color.transparent)
    }
  }
}
