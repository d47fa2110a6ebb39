package com.sw.chatgpt.core.main.voice.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 语音聊 切换2d角色头像
 */
class VoicePortraitChangeEvent : BaseEvent()
