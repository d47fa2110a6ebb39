package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 切换首页tab
 */
class SwitchPageEvent(var position: Int) : BaseEvent()
