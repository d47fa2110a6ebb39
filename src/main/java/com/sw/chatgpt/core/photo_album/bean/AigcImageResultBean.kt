package com.sw.chatgpt.core.photo_album.bean

/**
 * Training state of a model: 0 or 1 still training, 2 done, 3 failed.
 */
class AigcImageResultBean {
    /**
     * Defaults to 0, which reads as still training.
     */
    var state: Int = 0
}
