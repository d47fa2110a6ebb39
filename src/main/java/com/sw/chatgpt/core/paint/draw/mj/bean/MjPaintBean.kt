package com.sw.chatgpt.core.paint.draw.mj.bean

import java.io.Serializable

/**
 * One MJ drawing: four pictures once done. status: 0 failed, 1 waiting, 2 drawing, 3 done.
 */
class MjPaintBean : Serializable {
    var id: Int = 0
    var status: Int = 0
    var prompt: String = ""
    var content: String = ""
    var resolution: String = ""
    var url: String = ""
    /**
     * Empty strings rather than null, so the four pictures load without null checks.
     */
    var picOne: String = ""
    var picTwo: String = ""
    var picThree: String = ""
    var picFour: String = ""
    var createDate: String = ""
}
