package com.sw.chatgpt.util

import android.util.Base64

/**
 * Converts UTF-8 text to and from Base64; NO_WRAP keeps the encoded output on one line.
 */
object Base64Util {

    @JvmStatic
    fun encodeBase64(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun decodeBase64(text: String?): String =
        String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
}
