package com.sw.chatgpt.core.paint.bean

/**
 * Id of a started drawing, used to poll its result.
 */
class PaintDrawIdBean {
    /**
     * Stays 0 until the server returns the started drawing's id.
     */
    var id: Int = 0
}
