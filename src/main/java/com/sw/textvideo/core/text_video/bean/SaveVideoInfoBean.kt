/*
 * Carries only an integer id, which stays 0 if it is never set.
 */
package com.sw.textvideo.core.text_video.bean

class SaveVideoInfoBean {
    var id: Int = 0
}
