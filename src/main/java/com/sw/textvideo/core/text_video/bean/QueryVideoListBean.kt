/*
 * Wraps a nullable list of QueryVideoBean.Data, which is null until assigned.
 */
package com.sw.textvideo.core.text_video.bean

class QueryVideoListBean {
    var list:ArrayList<QueryVideoBean.Data>? = null
}
