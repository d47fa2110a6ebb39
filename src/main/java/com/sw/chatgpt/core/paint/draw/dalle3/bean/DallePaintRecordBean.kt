/*
 * Holds painting records in list, null until set; DallePaintRecordAdapter binds each record.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.bean

class DallePaintRecordBean {
    var list: ArrayList<DallePaintBean>? = null
}
