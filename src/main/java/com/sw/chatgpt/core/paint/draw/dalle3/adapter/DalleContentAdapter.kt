/*
 * Binds content items into a selectable grid. convert loads each item's img with rounded corners,
 * shows nickName and paints the selection background from isSelect. The payload overload lets a
 * caller repaint only that background after toggling isSelect.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleContentBean
import com.sw.chatgpt.util.ImageUtils

class DalleContentAdapter : BaseQuickAdapter<DalleContentBean.Item, BaseViewHolder>(R.layout.item_paint_content_tip), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DalleContentBean.Item) {
        val tvPaintType = holder.getView<TextView>(R.id.tv_paint_type)
        val ivPaintStyle = holder.getView<ImageView>(R.id.iv_paint_style)
        val vSelectBg = holder.getView<View>(R.id.v_select_bg)
        ImageUtils.loadCornersImage(ivPaintStyle, item.img, 8)
        tvPaintType.text = item.nickName
        updateSelect(vSelectBg, item.isSelect)
    }

    private fun updateSelect(ivPaintSize: View, select : Boolean) {
        if (select){
            ivPaintSize.setBackgroundResource(R.drawable.shape_mj_style_select)
        } else {
            ivPaintSize.setBackgroundResource(R.color.transparent)
        }
    }

    /**
     * This is a partial refresh. If the first payload, read as text and parsed to an Int, equals
     * R.id.v_select_bg, only the selection background is repainted from item.isSelect. An empty
     * payload list, or any other first payload, changes nothing here.
     */
    override fun convert(holder: BaseViewHolder, item: DalleContentBean.Item, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty() && payloads[0].toString().toInt() == R.id.v_select_bg) {
            updateSelect(holder.getView<View>(R.id.v_select_bg), item.isSelect)
        }
    }
}
