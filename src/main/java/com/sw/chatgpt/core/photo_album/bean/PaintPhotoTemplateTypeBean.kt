/*
 * Holds a mutable list of template types, each with an integer id and a name.
 */
package com.sw.chatgpt.core.photo_album.bean

class PaintPhotoTemplateTypeBean {
    var list: MutableList<Item> = mutableListOf()

    /**
     * Because Item is an inner class, each instance needs an enclosing PaintPhotoTemplateTypeBean.
     */
    inner class Item {
        var id = 0
        var name = ""
    }
}
