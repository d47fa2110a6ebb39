package com.sw.chatgpt.core.paint.draw.mj.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 发送绘画描述事件
 */
class PaintDescSendMjEvent(
    var content: String
) : BaseEvent()
