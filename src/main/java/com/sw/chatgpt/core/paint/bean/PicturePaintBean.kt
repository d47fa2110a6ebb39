package com.sw.chatgpt.core.paint.bean

/**
 * One image-to-image record. status: 0 failed, 1 waiting, 2 drawing, 3 done.
 */
class PicturePaintBean {
    var id: Int = 0
    var taskId: String = ""
    /**
     * Defaults to 0, which reads as failed until the server sets it.
     */
    var status: Int = 0
    var imgUrl: String? = null
    var sourceImg: String? = null
    var resolution: String = ""
    var style: String = ""
    var createDate: String = ""
}
