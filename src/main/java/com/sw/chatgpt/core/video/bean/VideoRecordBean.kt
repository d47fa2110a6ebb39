package com.sw.chatgpt.core.video.bean

import java.io.Serializable

/**
 * One page of the user's face-swap videos.
 */
class VideoRecordBean {
    var list: ArrayList<Item>? = null

    /**
     * status as in QueryVideoFusionResultBean; createDate in milliseconds, videoSize in bytes.
     */
    class Item : Serializable {
        var id: Int = 0
        var status: Int = 0
        var createDate: Long? = null
        var videoDuration: Int = 0
        var videoSize: Long? = null
        var videoUrl: String? = null
        /**
         * coverUrl is never null, unlike the other strings here. It defaults to an empty string.
         */
        var coverUrl: String = ""
        var showDelete: Boolean = false
    }
}
