/*
 * Holds the list of feedback reply records, which is null until it is filled.
 */
package com.sw.chatgpt.core.feedback.bean

import com.sw.chatgpt.core.main.chat.bean.LastFeedBackReplyBean

class AnswerFeedBackListBean {
    var list: ArrayList<LastFeedBackReplyBean.Data>? = null
}
