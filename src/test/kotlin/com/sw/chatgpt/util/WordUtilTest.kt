/*
 * Checks WordUtil's word count for mixed Chinese and Latin text, and its test for Chinese sentence
 * punctuation.
 */
package com.sw.chatgpt.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WordUtilTest {
    @Test
    fun eachHanCharAndChinesePunctuationCountsOneAndEachLatinWordOne() {
        // Two Han characters, the full-width comma and three Latin or digit runs come to 6.
        assertEquals(6, WordUtil.getMSWordsCount("你好，AI world 2024!"))
    }

    @Test
    fun streamSplitsOnChinesePunctuationOnly() {
        assertTrue(WordUtil.isChineseSymbol("结束。"))
        // An ASCII full stop and comma are not Chinese punctuation.
        assertFalse(WordUtil.isChineseSymbol("end. next,"))
    }
}
