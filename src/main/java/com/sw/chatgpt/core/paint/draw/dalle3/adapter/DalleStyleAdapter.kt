/*
 * Binds style choices into a selectable grid. convert loads each item's coverThumb with 8 as the
 * corner value, shows its name and paints the selection background from isSelect. The payload
 * overload repaints only that background after a caller flips isSelect, leaving the thumbnail load
 * untouched.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeDescBean
import com.sw.chatgpt.util.ImageUtils

class DalleStyleAdapter :
    BaseQuickAdapter<DalleTypeDescBean.Item, BaseViewHolder>(R.layout.item_mj_style),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DalleTypeDescBean.Item) {
        val tvPaintType = holder.getView<TextView>(R.id.tv_paint_type)
        val ivPaintStyle = holder.getView<ImageView>(R.id.iv_paint_style)
        val vSelectBg = holder.getView<View>(R.id.v_select_bg)
        ImageUtils.loadCornersImage(ivPaintStyle, item.coverThumb, 8)
        tvPaintType.text = item.name
        updateSelect(vSelectBg, item.isSelect)
    }

    private fun updateSelect(ivPaintSize: View, select : Boolean) {
        if (select){
            ivPaintSize.setBackgroundResource(R.drawable.shape_mj_style_select)
        } else {
            ivPaintSize.setBackgroundResource(R.color.transparent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: DalleTypeDescBean.Item, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // The first payload is turned to text and parsed as an Int. Only a match with
        // R.id.v_select_bg redraws the background from item.isSelect.
        if (payloads.isNotEmpty() && payloads[0].toString().toInt() == R.id.v_select_bg) {
            updateSelect(holder.getView<View>(R.id.v_select_bg), item.isSelect)
        }
    }
}
