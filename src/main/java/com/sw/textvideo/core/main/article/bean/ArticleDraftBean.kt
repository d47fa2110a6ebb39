/*
 * Holds an image address at top level and in each nested Item.
 */
package com.sw.textvideo.core.main.article.bean

class ArticleDraftBean {

    var imgUrl:String=""

    class Item(
        var imgUrl:String
    )
}
