/*
 * Binds each saved collection item to the item_collection row, picking text or image display from
 * the item's type code. As a load-more adapter it can take further pages of items. Taps on the
 * delete area and on the main container are reported as child clicks, so the hosting screen tells
 * them apart by view id.
 */
package com.sw.chatgpt.core.collect.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.collect.bean.CollectionListBean
import com.sw.chatgpt.util.ImageUtils

class CollectionAdapter() :
    BaseQuickAdapter<CollectionListBean.Item, BaseViewHolder>(R.layout.item_collection),
    LoadMoreModule {

    init {
        // Taps on these ids go to the adapter's child-click callback rather than the row click,
        // and the host must check the id to choose between delete and open.
        addChildClickViewIds(R.id.rl_delete, R.id.cl_main)
    }

    override fun convert(holder: BaseViewHolder, item: CollectionListBean.Item) {
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_question = holder.getView<TextView>(R.id.tv_question)
        val tv_answer = holder.getView<TextView>(R.id.tv_answer)
        val iv_answer = holder.getView<ImageView>(R.id.iv_answer)

        // Replaces the T separator between the date and time parts with a space. A null createDate
        // leaves the view empty.
        tv_time.text = item.createDate?.replace("T", " ")
        tv_title.text = item.title
        // Types 1, 2 and 4 show labelled question and answer text. Type 3 shows the question with
        // no label. Type 5 shows the answer as an image. Any other value changes none of these
        // views.
        when (item.type) {
            1, 2 -> {
                // Both visibilities are set in every branch because rows are recycled, and a row
                // last bound as type 5 would otherwise keep its answer text hidden.
                iv_answer.visibility = View.GONE
                tv_answer.visibility = View.VISIBLE
                tv_answer.text = "回答:" + item.answer
                tv_question.text = "问题:" + item.question
            }
            3 -> {
                iv_answer.visibility = View.GONE
                tv_answer.visibility = View.VISIBLE
                // String concatenation and toString() both turn a null answer or question into the
                // text null.
                tv_answer.text = "回答:" + item.answer.toString()
                tv_question.text = item.question.toString()
            }
            4 -> {
                iv_answer.visibility = View.GONE
                tv_answer.visibility = View.VISIBLE
                tv_answer.text = "回答:" + item.answer
                tv_question.text = "问题:" + item.question
            }
            // 图片类型：答案为图片地址
            5 -> {
                iv_answer.visibility = View.VISIBLE
                tv_answer.visibility = View.GONE
                // For this type the answer field holds the image address, and the question is
                // shown as the description.
                ImageUtils.loadImg(iv_answer, item.answer)
                tv_question.text = "描述:" + item.question
            }
        }


    }
}
