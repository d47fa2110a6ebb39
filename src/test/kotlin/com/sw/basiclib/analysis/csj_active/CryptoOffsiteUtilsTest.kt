/*
 * Checks that CryptoOffsiteUtils's shared instance decrypts its own output back to the text while
 * producing a different cipher each time. It also checks that decrypt throws on an altered cipher
 * or on one from getTfInstance.
 */
package com.sw.basiclib.analysis.csj_active

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CryptoOffsiteUtilsTest {
    private val crypto = CryptoOffsiteUtils.getInstance()

    @Test
    fun encryptThenDecryptGivesTheText() {
        val text = """{"type":3,"name":"访客"}"""
        val cipher = crypto.encrypt(text)
        assertNotEquals(cipher, crypto.encrypt(text))
        assertEquals(text, crypto.decrypt(cipher))
    }

    @Test
    fun alteredOrForeignCipherTextIsRefused() {
        // Character 20 becomes B if it was A and A otherwise, so the cipher always changes.
        val cipher = crypto.encrypt("hello").toCharArray().also { it[20] = if (it[20] == 'A') 'B' else 'A' }
        assertThrows(Exception::class.java) { crypto.decrypt(String(cipher)) }
        assertThrows(Exception::class.java) { crypto.decrypt(CryptoOffsiteUtils.getTfInstance().encrypt("hello")) }
    }
}
