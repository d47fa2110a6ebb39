/*
 * Holds a list of video template categories, each with an id, order, status and title.
 */
package com.sw.chatgpt.core.video.bean

class VideoTemplateTypeBean {
    var list: ArrayList<Item>? = null
    class Item {
        var id = 0
        var orderNum = 0
        var status = false
        var title: String? = null
    }
}
