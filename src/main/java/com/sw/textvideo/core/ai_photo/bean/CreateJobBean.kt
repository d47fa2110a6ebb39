/*
 * Holds a job-creation result: message, model ID, job number and picture string.
 */
package com.sw.textvideo.core.ai_photo.bean

class CreateJobBean {
    var message: String? = null
    var modelId: String? = null
    var jobId = 0
    var picOne: String? = null
}
