/*
 * Pairs a photo's Uri and URL with a status, plus a mutable id and count.
 */
package com.sw.textvideo.core.ai_photo.bean

import android.net.Uri

class UploadPhotoItemBean(var uri: Uri?, var url: String, var status: Int) {
    var id = 0
    var count = 0
}
