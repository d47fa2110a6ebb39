/*
 * Wraps one nullable Data record holding a video's text, media URLs, voice and volume settings,
 * and its status and type codes.
 */
package com.sw.textvideo.core.text_video.bean

import java.io.Serializable

class QueryVideoBean {
    var data: Data? = null

    /**
     * status: 0 failed, 1-3 in production, 4 done; type 2 marks a failure the user can redo.
     */
    class Data : Serializable {
        var id: Int = 0
        var content: String? = null
        /**
         * Defaults to 0, so a record whose status was never filled in reads as failed.
         */
        var status: Int = 0
        var type: Int = 0
        var imgUrl: String? = null
        var videoUrl: String? = null
        var style: Int = 0
        var voice: String? = null
        var volume: Int = 0
        var speed: Int = 0
        var audioUrl: String? = null
        var bgmVolume: Int = 0
        var isTrailerAndTitleSwtich: Boolean = false
        var videoSize: String? = null
    }
}
