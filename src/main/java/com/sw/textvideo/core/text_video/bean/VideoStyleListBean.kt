/*
 * List of style choices; on each item the isSelect flag starts false.
 */
package com.sw.textvideo.core.text_video.bean

class VideoStyleListBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var name: String? = null
        var imgUrl: String? = null
        var isSelect: Boolean = false
    }
}
