/*
 * Wraps a list of CharacterPaintBean records; the list is null until assigned.
 */
package com.sw.chatgpt.core.paint.bean

class CharacterPaintRecordBean {
    var list: ArrayList<CharacterPaintBean>? = null
}
