package com.sw.textvideo.core.score.bean

class PointListBean {
    var list: ArrayList<Item>? = null

    class Item {
        /**
         * Positive for points bought, negative for points spent.
         */
        var costPoint: Int = 0
        var typeName: String? = null
        /**
         * createDate stays null when unset, while costPoint defaults to 0.
         */
        var createDate: Long? = null
    }
}
