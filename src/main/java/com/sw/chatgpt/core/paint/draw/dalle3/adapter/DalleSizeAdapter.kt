/*
 * Binds the size choices into a selectable list. convert writes sizeName, uses id to show one of
 * three size labels and paints the selection background from isSelect. A payload overload repaints
 * only that background, so toggling one choice does not rebind its text or labels.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleSizeBean

class DalleSizeAdapter :
    BaseQuickAdapter<DalleSizeBean, BaseViewHolder>(R.layout.item_dalle_size), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DalleSizeBean) {
        val ivSelectBg = holder.getView<ImageView>(R.id.v_select_bg)
        val tvSize1 = holder.getView<TextView>(R.id.tv_size1)
        val tvSize2 = holder.getView<TextView>(R.id.tv_size2)
        val tvSize3 = holder.getView<TextView>(R.id.tv_size3)
        val tvSizeName = holder.getView<TextView>(R.id.tv_paint_size_name)
        tvSizeName.text = item.sizeName
        // Ids 1 to 3 each reveal one of tv_size1 to tv_size3 and hide the other two. An id outside
        // that range leaves the labels as the holder last had them.
        when(item.id) {
            1 -> {
                tvSize1.visibility = View.VISIBLE
                tvSize2.visibility = View.GONE
                tvSize3.visibility = View.GONE
            }
            2 -> {
                tvSize1.visibility = View.GONE
                tvSize2.visibility = View.VISIBLE
                tvSize3.visibility = View.GONE
            }
            3 -> {
                tvSize1.visibility = View.GONE
                tvSize2.visibility = View.GONE
                tvSize3.visibility = View.VISIBLE
            }
        }

        updateSelect(ivSelectBg, item.isSelect)
    }

    private fun updateSelect(ivPaintSize: View, select : Boolean) {
        if (select){
            ivPaintSize.setBackgroundResource(R.drawable.shape_mj_style_select)
        } else {
            ivPaintSize.setBackgroundResource(R.color.transparent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: DalleSizeBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only a first payload whose text parses to R.id.v_select_bg triggers the repaint. Other
        // payloads, or none, do nothing here.
        if (payloads.isNotEmpty() && payloads[0].toString().toInt() == R.id.v_select_bg) {
            updateSelect(holder.getView<View>(R.id.v_select_bg), item.isSelect)
        }
    }
}
