package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 反馈回复已读
 */
class ReadFeedbackEvent(var id: Int) : BaseEvent()
