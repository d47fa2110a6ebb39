package com.sw.chatgpt.core.paint.draw.dalle3.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 发送绘画描述给Dalle的事件
 */
class PaintDescSendDalleEvent(
    var content: String
) : BaseEvent()
