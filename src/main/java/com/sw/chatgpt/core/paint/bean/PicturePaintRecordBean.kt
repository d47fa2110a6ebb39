/*
 * Wraps a list of PicturePaintBean records; the list is null until assigned.
 */
package com.sw.chatgpt.core.paint.bean

class PicturePaintRecordBean {
    var list: ArrayList<PicturePaintBean>? = null
}
