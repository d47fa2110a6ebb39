/*
 * Carries a single nullable video_url string, null until it is set.
 */
package com.sw.textvideo.core.main.article_new

class CusArticleLookBean {
    var video_url: String? = null
}
