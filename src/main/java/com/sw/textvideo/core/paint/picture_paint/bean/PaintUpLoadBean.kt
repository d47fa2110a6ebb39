/*
 * Carries one nullable string, sourceImg, which stays null until a value is assigned.
 */
package com.sw.textvideo.core.paint.picture_paint.bean

//上传图片后返回：
class PaintUpLoadBean {
    var sourceImg: String? = null
}
