/*
 * Wraps a single PicturePaintBean result under data, which is null until assigned.
 */
package com.sw.chatgpt.core.paint.bean

class PicturePaintResultBean {
    var data: PicturePaintBean? = null
}
