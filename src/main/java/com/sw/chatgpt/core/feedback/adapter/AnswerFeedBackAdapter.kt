/*
 * Binds each feedback reply record into an item_answer_feedback row of a load-more list. The
 * record's refuse and status fields pick the row's status label, its colour, the trailing arrow
 * and the body text. Taps on the row body and on the delete area go to the host through the
 * child-click ids registered at construction.
 */
package com.sw.chatgpt.core.feedback.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.bean.LastFeedBackReplyBean

class AnswerFeedBackAdapter: BaseQuickAdapter<LastFeedBackReplyBean.Data, BaseViewHolder>(R.layout.item_answer_feedback), LoadMoreModule {
    /**
     * Row state is chosen in order: refuse 2 is rejected; refuse 1 with status 1 is waiting;
     * refuse 1 with any other status is answered; every other refuse value falls back to waiting.
     */
    override fun convert(holder: BaseViewHolder, item: LastFeedBackReplyBean.Data) {
        val tvAnswer = holder.getView<TextView>(R.id.tv_answer)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvFeedback = holder.getView<TextView>(R.id.tv_feedback)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvRead = holder.getView<TextView>(R.id.tv_read)
        tvAnswer.text = item.content
        // Replaces the T separator of the timestamp with a space, and a null createDate leaves the
        // text null.
        tvTime.text = item.createDate?.replace("T", " ")
        // This is reset on every bind because rows are recycled, and only the answered branch can
        // show the unread marker again.
        tvRead.visibility = View.INVISIBLE
        when{
            item.refuse == 2->{
                tvFeedback.text = "很抱歉，您的审核内容不通过"
                tvStatus.text = "已拒绝"
                tvStatus.setTextColor(context.resources.getColor(R.color.orange_FFA53E0))
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_orange_arrow, 0)
            }
            item.refuse == 1 ->{
                if (item.status == 1){
                    tvFeedback.text = "还没回复哦，请耐心等待"
                    tvStatus.text = "未回复"
                    tvStatus.setTextColor(context.resources.getColor(R.color.blue_62C3FF))
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_right_blue_arrow, 0)
                }else{
                    // The unread marker shows only while the reply is not yet read.
                    tvRead.visibility = if (item.readed) View.INVISIBLE else View.VISIBLE
                    tvFeedback.text = item.answer
                    tvStatus.text = "已回复"
                    tvStatus.setTextColor(context.resources.getColor(R.color.green_1CC560))
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_right_green_arrow, 0)
                }
            }
            else ->{
                tvFeedback.text = "还没回复哦，请耐心等待"
                tvStatus.text = "未回复"
                tvStatus.setTextColor(context.resources.getColor(R.color.blue_62C3FF))
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_right_blue_arrow, 0)
            }
        }
    }

    init {
        // Registering these ids sends taps on them to the child-click listener the host sets on
        // the adapter.
        addChildClickViewIds(R.id.cl_main,R.id.rl_delete)
    }

}
