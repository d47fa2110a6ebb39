package com.sw.chatgpt.bean

/**
 * One chunk of a streamed reply. The start and end flags mark the first and last chunks, and
 * position orders them.
 */
class StreamTextBean {

    /**
     * resultMsg :
     * resultCode : 0
     * sensitive : false
     * messageType :
     * message :
     * position : 0
     * end : false
     * start : false
     */
    var resultMsg: String = ""
    var resultCode: Int = 0
    var sensitive: Boolean = false
    var messageType: String = ""
    var message: String = ""
    var position: Int = 0
    var end: Boolean = false
    var start: Boolean = false
}
