/*
 * Holds the points packages for sale; select and tipType on each Item drive ScoreAdapter's styling
 * and badge.
 */
package com.sw.textvideo.core.score.bean

class PointProductsBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var money: Int = 0
        var pointDesc: String? = null
        var userPoint: Int = 0

        var select = false

        var tipType = -1
    }
}
