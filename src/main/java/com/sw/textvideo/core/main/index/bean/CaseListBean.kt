/*
 * List wrapper; each item carries a cover, a click count held as text, and a video URL.
 */
package com.sw.textvideo.core.main.index.bean

class CaseListBean {
    var list: ArrayList<Item>? = null

    class Item {
        var cover: String? = null
        var clickCount: String? = null
        var videoUrl: String? = null
    }
}
