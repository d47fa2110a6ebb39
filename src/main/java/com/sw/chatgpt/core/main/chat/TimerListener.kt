/*
 * Countdown listener that reacts only to completion, storing a true reception-time flag in
 * SpReception, and ignores tick and cancel events.
 */
package com.sw.chatgpt.core.main.chat

import com.sw.chatgpt.chache.SpReception

import `in`.xiandan.countdowntimer.OnCountDownTimerListener

/**
 * 倒计时 监听器
 */
class TimerListener : OnCountDownTimerListener {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        SpReception.setReceptionTime(true)
    }

    override fun onCancel() {
    }
}
