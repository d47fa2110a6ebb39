package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 更新AI自我介绍
 */
class SayHiEvent() : BaseEvent()
