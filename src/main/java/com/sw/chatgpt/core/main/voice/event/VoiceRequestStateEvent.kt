package com.sw.chatgpt.core.main.voice.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 语音聊-改变请求状态
 */
class VoiceRequestStateEvent(var state: Boolean) : BaseEvent()
