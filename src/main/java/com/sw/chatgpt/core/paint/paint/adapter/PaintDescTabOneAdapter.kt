/*
 * Binds one first-level description tab: its name, a highlighted or plain style from
 * item.isSelect, and a number badge from item.isRed. Both style branches set the background and
 * the text colour, so a recycled row never keeps another tab's highlight.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintDescBean

class PaintDescTabOneAdapter() : BaseQuickAdapter<PaintDescBean.Item1, BaseViewHolder>(R.layout.item_paint_desc_tab_one){

    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item1) {
        val paintToSecond = PaintDescSecondAdapter()

        val tvTabOne = holder.getView<TextView>(R.id.tv_tab_one)
        val tvRed = holder.getView<TextView>(R.id.tv_red)
        val clDecTabOneMain = holder.getView<ConstraintLayout>(R.id.cl_dec_tab_one_main)

        tvTabOne.text = item.typeName
        if (item.isSelect) {
            clDecTabOneMain.setBackgroundResource(R.mipmap.ic_paint_desc_tab_one_select)
            tvTabOne.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            clDecTabOneMain.setBackgroundResource(R.color.transparent)
            tvTabOne.setTextColor(ContextCompat.getColor(context, R.color.white_66ffffff))
        }

        // isRed is used as a count. A value of 3 shows a visible badge reading "3", while 0 or a
        // negative value hides the badge and resets its text to "0".
        if (item.isRed > 0) {
            tvRed.text = item.isRed.toString()
            tvRed.visibility = View.VISIBLE
        } else {
            tvRed.text = "0"
            tvRed.visibility = View.GONE
        }
    }
}
