package com.sw.chatgpt.core.video.bean

/**
 * A face-swap job as polled. status: 0 failed, 1 waiting, 2 making, 3 done.
 */
class QueryVideoFusionResultBean {
    var data: Data? = null

    class Data {
        var status: Int = 0
        /**
         * createDate is a string here, while VideoRecordBean.Item keeps it as a Long.
         */
        var createDate: String? = null
        var videoDuration: Int = 0
        var videoSize: Long? = null
        var videoUrl: String? = null
    }
}
