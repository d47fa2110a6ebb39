/*
 * Wraps a single CharacterPaintBean result under data, which stays null until assigned.
 */
package com.sw.chatgpt.core.paint.bean

class CharacterPaintResultBean {
    var data: CharacterPaintBean? = null
}
