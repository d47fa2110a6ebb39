/*
 * Holds a nullable list of phrase strings, null until populated.
 */
package com.sw.textvideo.core.paint.word_paint.bean

/**
 * desc： 文字绘图热门描述词
 */
class PaintHotBean {
    var list: List<String>? = null
}
