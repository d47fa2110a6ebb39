/*
 * Renders each second-level group as its title plus a three-column grid of its Item3 entries,
 * driven by a PaintDescSecondAdapter built for that row. Tapping an entry flips its isSelect flag
 * in place on the shared bean. It then posts a PaintDescEvent with the entry's typeId, new
 * selected state and content, so listeners on the event bus can track which prompt words are
 * picked.
 */
package com.sw.textvideo.core.paint.desc.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.desc.bean.PaintDescBean
import com.sw.textvideo.event.PaintDescEvent
import android.widget.TextView

class PaintDescFirstAdapter : BaseQuickAdapter<PaintDescBean.Item2, BaseViewHolder>(R.layout.item_paint_desc) {
    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item2) {
        // A new child adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous group's list or click listener.
        val adapterSec = PaintDescSecondAdapter()
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_desc)
        holder.getView<TextView>(R.id.tv_tab2).text = item.sencondName
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapterSec.setNewInstance(item.list)
        recyclerView.adapter = adapterSec
        // Example: tapping an unselected entry sets isSelect true and posts (typeId, true,
        // content); tapping it again sets false and posts (typeId, false, content).
        adapterSec.setOnItemClickListener { adapter, _, position ->
            if ((adapter.data[position] as PaintDescBean.Item3).isSelect) {
                (adapter.data[position] as PaintDescBean.Item3).isSelect = false
                EventBusHelper.post(PaintDescEvent((adapter.data[position] as PaintDescBean.Item3).typeId, false, (adapter.data[position] as PaintDescBean.Item3).content))
            } else {
                (adapter.data[position] as PaintDescBean.Item3).isSelect = true
                EventBusHelper.post(PaintDescEvent((adapter.data[position] as PaintDescBean.Item3).typeId, true, (adapter.data[position] as PaintDescBean.Item3).content))
            }
            // A full refresh rebinds the tapped cell so its selected look matches the changed
            // flag.
            adapterSec.notifyDataSetChanged()
        }
    }
}
