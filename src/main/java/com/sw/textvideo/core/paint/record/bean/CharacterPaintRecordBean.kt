/*
 * Wraps a nullable list of WordPaintBean records, the item type that WordPaintRecordAdapter shows.
 */
package com.sw.textvideo.core.paint.record.bean

import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean

import java.util.ArrayList

class CharacterPaintRecordBean {
    var list: ArrayList<WordPaintBean>? = null
}
