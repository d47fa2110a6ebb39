package com.sw.chatgpt.core.user.bean

/**
 * 好评领取记录数
 */
class ChatPraiseRecordBean {
    var count: Int = 0
}
