/*
 * Binds each top-level Item1 tab: its name, a highlighted or transparent background with white or
 * dimmed text depending on isSelect, and a numeric badge driven by isRed.
 */
package com.sw.textvideo.core.paint.desc.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.desc.bean.PaintDescBean

class PaintDescTabOneAdapter : BaseQuickAdapter<PaintDescBean.Item1, BaseViewHolder>(R.layout.item_paint_desc_tab_one) {
    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item1) {
        val adapterSec = PaintDescSecondAdapter()
        val textView = holder.getView<TextView>(R.id.tv_tab_one)
        val textView1 = holder.getView<TextView>(R.id.tv_red)
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.cl_dec_tab_one_main)
        textView.text = item.typeName
        // Both branches set the background and the text color, because a recycled holder would
        // otherwise keep the previous tab's selected styling.
        if (item.isSelect) {
            constraintLayout.setBackgroundResource(R.mipmap.ic_paint_desc_tab_one_select)
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            constraintLayout.setBackgroundResource(R.color.transparent)
            textView.setTextColor(ContextCompat.getColor(context, R.color.white_66ffffff))
        }
        // isRed is shown as a number: a value of 3 shows the badge with "3", while zero or a
        // negative value hides the badge and resets its text to "0".
        if (item.isRed > 0) {
            textView1.text = item.isRed.toString()
            textView1.visibility = View.VISIBLE
        } else {
            textView1.text = "0"
            textView1.visibility = View.GONE
        }
    }
}
