/*
 * Stores a single free-text message for the rating prompt in SPUtils, read back as an empty string
 * until one has been saved.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * 给个好评
 */
object SpGoodCommentText {

    private const val CACHE_GOOD_COMMENT_TEXT: String = "CACHE_GOOD_COMMENT_TEXT"

    @JvmStatic
    fun getGoodCommentText(): String {
        return SPUtils.get(CACHE_GOOD_COMMENT_TEXT, "") as String
    }

    @JvmStatic
    fun setGoodCommentText(msg: String) {
        SPUtils.put(CACHE_GOOD_COMMENT_TEXT, msg)
    }
}
