package com.sw.chatgpt.util

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sw.chatgpt.core.main.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.view.barrage.Barrage
import com.sw.chatgpt.view.barrage.BarrageView
import com.sw.chatgpt.view.marquee.MarqueeBean
import com.sw.chatgpt.view.marquee.MyMarqueeView
import kotlin.jvm.JvmStatic

object MarqueeHelper {

    @JvmStatic
    fun barrageData(bean: RandomImgBean, barrageView: BarrageView) {

        val list = mutableListOf<Barrage>()
        for (i in 0 until bean.list!!.size) {
            list.add(
                Barrage(
                    sentence = String.format(
                        "%s于%s分钟前购买了永久会员",
                        DesensitizationUtils.getShowName(CommonUtil.genUid()), (1..30).random().toString()
                    ), imageUrl = bean.list!![i]
                )
            )
        }

        if (list.size > 0) {
            barrageView.isStop = true
            barrageView.sentenceList = list
            barrageView.startBarrageView()
        }
    }

    @JvmStatic
    fun initMarquee(it: ChatMarqueeBean, clMarquee: ConstraintLayout, tvMarquee: TextView) {
        val content = StringBuilder()
        val valueSize = it.list.size
        if (valueSize > 0) {
            for (i in 0 until valueSize) {
                content.append(it.list[i].content + "   ")
                clMarquee.visibility = View.VISIBLE
                //设置为滚动效果
                tvMarquee.text = content.toString()
                tvMarquee.isFocusable = true
                tvMarquee.isFocusableInTouchMode = true
                tvMarquee.isSelected = true
                tvMarquee.requestFocus()
                tvMarquee.requestFocusFromTouch()
            }
        } else {
            clMarquee.visibility = View.GONE
        }
    }

    fun listMarqueeData(marqueeView: MyMarqueeView, beanList: RandomImgBean) {
        val list = mutableListOf<MarqueeBean>()
        beanList.list!!.forEach {
            list.add(
                MarqueeBean(
                    it, String.format(
                        "%s于%s分钟前购买了永久会员",
                        DesensitizationUtils.getShowName(CommonUtil.genUid()), (1..30).random().toString()
                    )
                )
            )
        }
        marqueeView.startWithList(list)
    }

    fun listCashMarqueeData(marqueeView: MyMarqueeView, beanList: RandomImgBean) {
        val list = mutableListOf<MarqueeBean>()
        beanList.list!!.forEach {
            list.add(
                MarqueeBean(
                    it, String.format(
                        "%s成功提现了%s元",
                        DesensitizationUtils.getShowName(CommonUtil.genUid()),
                        if ((1..2).random().toString() == "1") "60" else "120"
                    )
                )
            )
        }
        marqueeView.startWithList(list)
    }
}
