/*
 * Holds one counter that starts at 0, which reads as not claimed.
 */
package com.sw.chatgpt.core.user.bean

/**
 * 好评奖励领取次数，大于0为已领取
 */
class ChatPraiseRecordBean {
    var count = 0
}
