/*
 * Describes one size choice: id selects which size label DalleSizeAdapter shows, and isSelect sets
 * its highlight.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.bean

data class DalleSizeBean (
    var id: Int = 0,
    var size: String,
    var sizeName: String,
    var isSelect: Boolean = false,
)
