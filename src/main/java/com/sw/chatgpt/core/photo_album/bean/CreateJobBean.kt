/*
 * Holds job fields: an integer jobId defaulting to 0, plus nullable modelId, picOne and message
 * strings.
 */
package com.sw.chatgpt.core.photo_album.bean

class CreateJobBean {
    var jobId: Int = 0
    var modelId: String? = null
    var picOne: String? = null
    var message: String? = null
}
