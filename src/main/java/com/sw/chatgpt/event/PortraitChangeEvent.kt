package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 分身更改，需要刷新
 */
class PortraitChangeEvent() : BaseEvent()
