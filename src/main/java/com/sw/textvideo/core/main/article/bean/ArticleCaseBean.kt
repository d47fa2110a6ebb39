/*
 * Holds one case entry's image address, which ArticleCaseAdapter loads.
 */
package com.sw.textvideo.core.main.article.bean

class ArticleCaseBean(
    var imgUrl:String
) {
}
