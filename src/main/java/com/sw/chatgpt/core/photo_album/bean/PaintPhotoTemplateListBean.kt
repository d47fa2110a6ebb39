package com.sw.chatgpt.core.photo_album.bean

/**
 * One page of photo templates of a type.
 */
class PaintPhotoTemplateListBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var cover: String? = null
        var coverThumb: String? = null
        /**
         * select starts false and marks the chosen template in the list.
         */
        var select: Boolean = false
    }
}
