package com.sw.chatgpt.core.photo_album.bean

/**
 * A checked photo: its id on the server and where it is kept.
 */
class UploadPhotoReturnBean {
    /**
     * id defaults to 0, so 0 means no id was set.
     */
    var id: Int = 0
    var personImgAddr: String? = null
}
