/*
 * Counts words in text and checks text for Chinese punctuation or http and https prefixes.
 */
package com.sw.chatgpt.util

object WordUtil {

    /**
     * 按 Word 的字数规则计数：每个汉字、每个中文标点记 1，连续的字母数字（一个英文单词或一串数字）记 1
     */
    fun getMSWordsCount(text: String): Int {
        var count = 0
        var inWord = false
        for (c in text) {
            // Only ASCII letters and digits form runs. For example, "ab12 中文！" counts "ab12" as 1,
            // 中 and 文 as 1 each, and the full-width ！ as 1, for a total of 4.
            if (c.code < 128 && c.isLetterOrDigit()) {
                if (!inWord) count++
                inWord = true
            } else {
                inWord = false
                // Non-ASCII letters such as é end a run and add nothing unless they are Han
                // characters or fall in one of the three punctuation blocks.
                if (Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN || isChineseSymbol(c)) count++
            }
        }
        return count
    }

    /**
     * 是否含中文标点（流式回答按它断句）
     */
    fun isChineseSymbol(text: String?): Boolean = text != null && text.any { isChineseSymbol(it) }

    private fun isChineseSymbol(c: Char): Boolean {
        val block = Character.UnicodeBlock.of(c)
        // Every character in these blocks counts, including full-width Latin letters and digits,
        // so getMSWordsCount counts those one per character.
        return block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS ||
                block == Character.UnicodeBlock.GENERAL_PUNCTUATION
    }

    fun isHttpUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://"))

    fun containsHttp(text: String?): Boolean =
        text != null && (text.contains("http://") || text.contains("https://"))
}
