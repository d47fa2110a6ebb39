package com.sw.chatgpt.core.photo_album.bean

/**
 * The user's trained models (digital doubles).
 */
class PaintPhotoJobBean {
    /**
     * May be null; an add tile, if present, sits in this list as an item with status 1.
     */
    var modelTrains: ArrayList<Item>? = null

    /**
     * status 0 is a model, 1 the "add" tile; type is its training state as in AigcImageResultBean.
     */
    class Item {
        var jobId: String? = null
        var type: Int = 0
        var status: Int = 0
        var personAigcPicUrl: String? = null
        var select: Boolean = false
    }
}
