package com.sw.chatgpt.core.main.voice.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 关闭语音聊
 */
class VoiceStopEvent : BaseEvent()
