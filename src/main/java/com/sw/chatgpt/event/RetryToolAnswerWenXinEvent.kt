package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

/**
 * 重新问答
 */
class RetryToolAnswerWenXinEvent(var bean: ToolChatAIInfoBean?) : BaseEvent()
