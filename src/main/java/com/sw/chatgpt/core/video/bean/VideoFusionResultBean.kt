package com.sw.chatgpt.core.video.bean

/**
 * A started face-swap job; its id is polled with queryFaceFusion.
 */
class VideoFusionResultBean {
    /**
     * id defaults to 0, so 0 means no job id was set.
     */
    var id: Int = 0
}
