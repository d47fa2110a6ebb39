/*
 * Holds only an integer id, which stays 0 when it is absent.
 */
package com.sw.textvideo.core.text_video.bean

class SaveVideoContentSectionBean {
    var id: Int = 0
}
