package com.sw.chatgpt.core.video.bean

import java.io.Serializable

/**
 * One page of face-swap video templates of a type.
 */
class VideoTemplateBean {
    var list: ArrayList<Item>? = null

    class Item : Serializable {
        var id: Int = 0
        var videoUrl: String? = null
        var imgUrl: String? = null
        /**
         * select and isPlay start false on each new item; nothing here resets them.
         */
        var select: Boolean = false
        var isPlay: Boolean = false
    }
}
