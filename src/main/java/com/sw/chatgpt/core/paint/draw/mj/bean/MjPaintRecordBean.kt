/*
 * Wraps a nullable ArrayList of MjPaintBean records, null until assigned.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

class MjPaintRecordBean {
    var list: java.util.ArrayList<MjPaintBean>? = null
}
