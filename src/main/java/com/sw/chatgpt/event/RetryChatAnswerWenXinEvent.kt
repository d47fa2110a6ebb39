package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 * 重新问答
 */
class RetryChatAnswerWenXinEvent(var bean: ChatAIInfoBean?) : BaseEvent()
