/*
 * Holds a reply payload as an optional, Serializable Data object whose fields start as empty
 * strings, zeros and false, with answer null and refuse 1.
 */
package com.sw.chatgpt.core.main.chat.bean

import java.io.Serializable

class LastFeedBackReplyBean {
    var data: Data? = null

    class Data : Serializable {
        var answer: String? = null
        var content: String = ""
        var createDate: String = ""
        var id: Int = 0
        var readed: Boolean = false
        var recordId: Int = 0
        var refuse: Int = 1
        var status: Int = 0
        var type: Int = 0
        var userId: Int = 0
        var word: String = ""
    }
}
