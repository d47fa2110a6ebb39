package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 停止录音事件
 */
class StopListenEvent : BaseEvent()
