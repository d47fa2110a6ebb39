package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 重新问答
 */
class RetryCreateAnswerWenXinEvent() : BaseEvent()
