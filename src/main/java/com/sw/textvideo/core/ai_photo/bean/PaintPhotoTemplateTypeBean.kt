/*
 * Holds a list of template types, each with an id and a name.
 */
package com.sw.textvideo.core.ai_photo.bean

class PaintPhotoTemplateTypeBean {
    var list: List<Item?> = ArrayList()

    inner class Item {
        var id: Int = 0
        var name: String = ""
    }
}
