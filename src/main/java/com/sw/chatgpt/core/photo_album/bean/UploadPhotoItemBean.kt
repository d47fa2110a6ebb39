/*
 * Holds one upload entry: an optional Uri, a url string and a status, with id and count starting
 * at 0.
 */
package com.sw.chatgpt.core.photo_album.bean

import android.net.Uri

class UploadPhotoItemBean(uri: Uri?, url: String, status: Int) {
    var uri: Uri? = null
    var url = ""
    var status = 0
    var id = 0
    var count = 0

    init {
        this.uri = uri
        this.url = url
        this.status = status
    }
}
