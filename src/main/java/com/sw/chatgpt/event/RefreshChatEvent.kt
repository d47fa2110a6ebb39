package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 刷新连续问答的列表
 */
class RefreshChatEvent() : BaseEvent()
