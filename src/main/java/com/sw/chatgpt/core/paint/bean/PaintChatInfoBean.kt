package com.sw.chatgpt.core.paint.bean

import com.sw.chatgpt.data.bean.PaintChatAIInfoBean

/**
 * AI回答的答案包装一层
 */
class PaintChatInfoBean(var bean: PaintChatAIInfoBean? = null,
                        var position: Int = 0)
