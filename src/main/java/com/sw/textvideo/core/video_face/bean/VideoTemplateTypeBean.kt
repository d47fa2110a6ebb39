/*
 * Holds a list of template categories, each with id, order number, status flag and title.
 */
package com.sw.textvideo.core.video_face.bean

import java.util.ArrayList

class VideoTemplateTypeBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id = 0
        var orderNum = 0
        var status = false
        var title: String? = null
    }
}
