package com.sw.chatgpt.core.paint.bean

import java.io.Serializable

/**
 * What the text-to-image page starts from ("draw the same" fills it from a plaza work).
 */
class PaintBean : Serializable {
    /**
     * Nullable: any field may be left unset when the page starts.
     */
    var desc: String? = null
    var sizeId: String? = null
    var style: String? = null
}
