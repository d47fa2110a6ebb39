package com.sw.textvideo.core.vip.bean

import androidx.annotation.Keep

/**
 * list stays null when the response omits it, so readers must handle null.
 */
@Keep
class RandomImgBean {
    var list: List<String>? = null
}
