package com.sw.chatgpt.core.paint.draw.dalle3.bean

/**
 * One DALL-E 3 drawing. type is the size (1 square, 2 wide, 3 tall); status as the other drawings.
 */
class DallePaintBean {
    var id: Int = 0
    /**
     * Defaults to 0, which reads as failed until the server sets it.
     */
    var status: Int = 0
    var type: Int = 0
    var prompt: String = ""
    var url: String = ""
    var createDate: String = ""
}
