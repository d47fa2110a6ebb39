package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 是否显示好评
 */
class GoodCommentEvent() : BaseEvent()
