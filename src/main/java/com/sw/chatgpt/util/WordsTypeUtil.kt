/*
 * Converts Traditional Chinese text to Simplified with an ICU transliterator that is built once,
 * on first use.
 */
package com.sw.chatgpt.util

import android.icu.text.Transliterator

object WordsTypeUtil {

    private val toSimplified by lazy { Transliterator.getInstance("Traditional-Simplified") }

    /**
     * 繁体转简体，敏感词按简体匹配
     */
    fun changeT_S(text: String): String = toSimplified.transliterate(text)
}
