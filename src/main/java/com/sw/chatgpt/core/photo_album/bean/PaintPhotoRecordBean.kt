package com.sw.chatgpt.core.photo_album.bean

import java.io.Serializable

/**
 * One page of template photos made for the user.
 */
class PaintPhotoRecordBean {
    /**
     * list is null, not empty, when no page has been set, so read it with a null check.
     */
    var list: ArrayList<Item>? = null

    /**
     * status: 0 failed, 1 waiting, 2 making, 3 done.
     */
    class Item : Serializable {
        var id: Int = 0
        var status: Int = 0
        var imgUrl: String? = null
        var templateId: String? = null
        var showDelete: Boolean = false
    }
}
