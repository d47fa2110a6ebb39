/*
 * Wraps a nullable list of strings, kept through code shrinking.
 */
package com.sw.chatgpt.core.subscription.bean

import androidx.annotation.Keep

@Keep
class RandomImgBean {
    var list: List<String>? = null
}
