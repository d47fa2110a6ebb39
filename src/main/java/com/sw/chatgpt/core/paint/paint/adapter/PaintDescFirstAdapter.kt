/*
 * Renders one second-level description group as a title plus a three-column grid of
 * PaintDescSecondAdapter chips. Taps on those chips become PaintDescEvent posts on the event bus.
 * Selection state lives in each Item3's isSelect flag: the click handler flips it before posting,
 * and the child adapter reads it when redrawing.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.event.PaintDescEvent

class PaintDescFirstAdapter() : BaseQuickAdapter<PaintDescBean.Item2, BaseViewHolder>(R.layout.item_paint_desc) {

    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item2) {
        // A new child adapter and grid layout manager are built on every bind, so the click
        // listener is always attached to the adapter that is currently showing item.list.
        val paintToSecond = PaintDescSecondAdapter()

        val rvPaintSelect = holder.getView<RecyclerView>(R.id.rv_desc)
        val tvTab2 = holder.getView<TextView>(R.id.tv_tab2)

        tvTab2.text = item.sencondName

        rvPaintSelect.layoutManager = GridLayoutManager(context, 3)
        paintToSecond.setNewInstance(item.list)
        rvPaintSelect.adapter = paintToSecond

        //详细描述条目点击
        paintToSecond.setOnItemClickListener{ adapter, view, position ->

            if ((adapter.data[position] as PaintDescBean.Item3).isSelect) {
                (adapter.data[position] as PaintDescBean.Item3).isSelect = false
                // Each tap toggles only the tapped chip, so several chips in one grid can be
                // selected at once. Tapping a chip twice posts (typeId, true, content) and then
                // (typeId, false, content).
                val type2 = (adapter.data[position] as PaintDescBean.Item3).typeId
                val newText = (adapter.data[position] as PaintDescBean.Item3).content
                EventBusHelper.post(PaintDescEvent(type2, false, newText))
            } else {
                (adapter.data[position] as PaintDescBean.Item3).isSelect = true
                val type2 = (adapter.data[position] as PaintDescBean.Item3).typeId
                val newText = (adapter.data[position] as PaintDescBean.Item3).content
                EventBusHelper.post(PaintDescEvent(type2, true, newText))
            }
            // Refreshes the whole grid so every chip redraws from its current isSelect.
            paintToSecond.notifyDataSetChanged()
        }
    }
}
