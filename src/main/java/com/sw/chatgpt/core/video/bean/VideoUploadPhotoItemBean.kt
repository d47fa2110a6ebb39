/*
 * Holds one upload slot's state; the constructor arguments replace the field defaults, while id
 * and count start at zero.
 */
package com.sw.chatgpt.core.video.bean

import android.net.Uri

class VideoUploadPhotoItemBean(uri: Uri?, url: String, status: Int) {
    var id: Int = 0
    var uri: Uri? = null
    var url = ""
    var status = 0//0-空 1-本地上传预览 2-网络
    var count = 0

    init {
        this.uri = uri
        this.url = url
        this.status = status
    }
}
