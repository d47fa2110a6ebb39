/*
 * Wraps one nullable WordPaintBean as the data of a result.
 */
package com.sw.textvideo.core.paint.word_paint.bean

/**
 * desc： 文字绘图结果bean
 */
class WordPaintResultBean {
    var data: WordPaintBean? = null
}
