/*
 * Wraps a nullable ArrayList of PicturePaintBean records, null until assigned.
 */
package com.sw.textvideo.core.paint.picture_paint.bean

import java.util.ArrayList

class PicturePaintRecordBean {
    var list: ArrayList<PicturePaintBean>? = null
}
