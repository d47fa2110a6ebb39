package com.sw.chatgpt.core.main.voice.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 * 语音聊文心重试
 */
class VoiceRetryAnswerWenXinEvent(var bean: ChatAIInfoBean?) : BaseEvent()
