package com.sw.chatgpt.core.main.voice.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 语音聊 触发敏感词，停止
 */
class VoiceSensitiveStopEvent : BaseEvent()
