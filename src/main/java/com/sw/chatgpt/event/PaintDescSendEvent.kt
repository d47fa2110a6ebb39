package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 发送绘图描述词事件
 */
class PaintDescSendEvent(var content: String) : BaseEvent()
