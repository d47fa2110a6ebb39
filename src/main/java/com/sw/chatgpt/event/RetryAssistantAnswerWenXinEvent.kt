package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

/**
 * 重新问答
 */
class RetryAssistantAnswerWenXinEvent(var bean: AssistantChatAIInfoBean?) : BaseEvent()
