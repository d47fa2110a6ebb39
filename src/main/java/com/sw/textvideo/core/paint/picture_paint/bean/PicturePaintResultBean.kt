/*
 * Wraps one nullable PicturePaintBean under data, null until a value is set.
 */
package com.sw.textvideo.core.paint.picture_paint.bean

//图生图结果

class PicturePaintResultBean {
    var data:PicturePaintBean? = null
}
