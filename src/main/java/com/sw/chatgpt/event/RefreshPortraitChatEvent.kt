package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 刷新扮演聊天列表
 */
class RefreshPortraitChatEvent() : BaseEvent()
