/*
 * Holds one photo slot's local Uri, uploaded url and status code, as read by
 * VideoUploadPhotoAdapter (0 empty, 1 local preview, 2 uploaded).
 */
package com.sw.textvideo.core.video_face.bean

import android.net.Uri

class VideoUploadPhotoItemBean(uri: Uri?, url: String, status: Int) {

    var id = 0
    var count = 0
    var uri: Uri? = null
    var url = ""
    var status = 0

    init {
        this.uri = uri
        this.url = url
        this.status = status
    }

}
