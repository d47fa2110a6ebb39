/*
 * Holds one character-paint record: ids, task id, prompt content, resolution, style, status and
 * result image URL.
 */
package com.sw.chatgpt.core.paint.bean

class CharacterPaintBean {
    var id: Int = 0
    var userId: Int = 0
    var taskId: String = ""
    var createDate: String = ""
    var content: String = ""
    var resolution: String = ""
    var style: String = ""
    var status: Int = 0
    var imgUrl: String = ""
}
