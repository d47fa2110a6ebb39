package com.sw.basiclib.utils

import java.security.MessageDigest

object MD5 {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    @JvmStatic
    fun getMd5(content: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
        // %02x keeps leading zeros, so the result is always 32 chars.
        return digest.joinToString("") { String.format("%02x", it) }
    }
}
