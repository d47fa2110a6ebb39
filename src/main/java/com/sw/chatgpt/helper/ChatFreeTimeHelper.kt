/*
 * Decides whether a TextView shows a remaining-use count, reading the user's status and limits
 * from SpUser on every call. Status 1 gates the chat and assistant counts. Any status other than 3
 * gates the paint free count, and status 3 gates the daily paint points; both paint texts come
 * from getDrawLimit. Each method sets visibility on every branch, so the same view can be
 * refreshed repeatedly without leftover state.
 */
package com.sw.chatgpt.helper

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.sw.basiclib.cache.user.SpUser

class ChatFreeTimeHelper {

    fun setFreeTimeCount(tvFreeCount: TextView){
        if (SpUser.getStatus() == 1) {//1免费
            // Both conditions must hold: with a limit of 5 but a non-empty getOutDate the view is
            // hidden, and with an empty date but a limit of 0 it is hidden too.
            if (SpUser.getCountLimit() > 0 && TextUtils.isEmpty(SpUser.getOutDate())) {
                tvFreeCount.visibility = View.VISIBLE
                tvFreeCount.text = "免费次数" + SpUser.getCountLimit()
            } else {
                tvFreeCount.visibility = View.GONE
            }
        } else {
            tvFreeCount.visibility = View.GONE
        }
    }

    fun setAssistantFreeTimeCount(tvFreeCount: TextView){
        if (SpUser.getStatus() == 1) {//1免费
            if (SpUser.getAssistLimit() > 0) {
                tvFreeCount.visibility = View.VISIBLE
                tvFreeCount.text = "免费次数" + SpUser.getAssistLimit()
            } else {
                tvFreeCount.visibility = View.GONE
            }
        } else {
            tvFreeCount.visibility = View.GONE
        }
    }

    /**
     * This method and setPaintDailyTimeCount split on status 3 exactly, so for one set of SpUser
     * values at most one of the two views becomes visible; with status 3 and a draw limit of 4
     * only the daily view shows, reading 今日剩余积分:4.
     */
    fun setPaintFreeTimeCount(tvFreeCount: TextView){
        //状态不为3时显示免费次数
        if ( SpUser.getStatus() != 3) {
            val minPointUse = SpUser.getDrawLimit()
            if (minPointUse > 0) {
                tvFreeCount.visibility = View.VISIBLE
                tvFreeCount.text = "免费次数" + SpUser.getDrawLimit()
            } else {
                tvFreeCount.visibility = View.GONE
            }
        }else{
            tvFreeCount.visibility = View.GONE
        }
    }

    fun setPaintDailyTimeCount(tvDailyCount: TextView){
        //状态为3时显示今日剩余积分
        if ( SpUser.getStatus() == 3) {
            if (SpUser.getDrawLimit() > 0) {
                tvDailyCount.visibility = View.VISIBLE
                tvDailyCount.text = "今日剩余积分:" + SpUser.getDrawLimit()
            } else {
                tvDailyCount.visibility = View.GONE
            }
        }else {
            tvDailyCount.visibility = View.GONE
        }
    }

}
