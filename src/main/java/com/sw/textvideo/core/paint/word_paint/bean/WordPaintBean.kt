/*
 * Mutable record of one drawing task: ids, status, prompt, resolution, style, image URL.
 */
package com.sw.textvideo.core.paint.word_paint.bean

/**
 * desc： 文字绘图结果bean
 */
class WordPaintBean {
    var id = 0
    var status = 0
    var userId = 0
    var taskId = ""
    var createDate = ""
    var content = ""
    var resolution = ""
    var style = ""
    var imgUrl = ""
}
