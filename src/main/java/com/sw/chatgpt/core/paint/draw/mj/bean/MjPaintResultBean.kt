/*
 * Wraps a single MjPaintBean result, which stays null until assigned.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

class MjPaintResultBean {
    var chatMjRecord: MjPaintBean? = null
}
