/*
 * Wraps one DallePaintBean in data, which is null until set.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.bean

class DallePaintDataBean {
    var data: DallePaintBean? = null

}
