/*
 * Keeps four word sets, each replaced wholesale by its init method, and reports whether a text
 * contains any word and which words. contains checks the levels in order and stops at the first
 * hit, while the getSensitiveWord functions collect every matching word for one level or for all
 * four. The fields are volatile, so a set that one thread assigns is seen whole by readers on
 * another.
 */
package com.sw.chatgpt.util.sensitive

import android.content.Context

/**
 * 敏感词库：一~三级来自通用词库，四级为渠道词库；二级词在 wordTypeMap 中有对应的回复文案。
 * 文本与词库均为小写，命中即文本中含有该词。
 */
object SensitiveWordUtil {

    @Volatile
    private var level1: Set<String> = emptySet()

    @Volatile
    private var level2: Set<String> = emptySet()

    @Volatile
    private var level3: Set<String> = emptySet()

    @Volatile
    private var level4: Set<String> = emptySet()

    @Volatile
    var wordTypeMap: Map<String, String> = emptyMap()
        private set

    fun initLevel1(words: Set<String>) {
        level1 = words
    }

    fun initLevel2(words: Set<String>) {
        level2 = words
    }

    fun initLevel3(words: Set<String>) {
        level3 = words
    }

    fun initLevel4(words: Set<String>) {
        level4 = words
    }

    fun initWordTypeMap(map: Map<String, String>) {
        wordTypeMap = map
    }

    /**
     * 按一、二、三、四级的顺序检测，返回最先命中的等级
     */
    fun contains(text: String): LevelBean {
        val levels = listOf(level1, level2, level3, level4)
        for (i in levels.indices) {
            // This is a substring match, so if level1 holds "ab", the text "xabc" returns level
            // "1" even when level3 would also match.
            if (levels[i].any { text.contains(it) }) {
                return LevelBean(true, (i + 1).toString())
            }
        }
        return LevelBean(false, "")
    }

    fun getSensitiveWordLevel1(text: String): Set<String> = find(level1, text)

    fun getSensitiveWordLevel2(text: String): Set<String> = find(level2, text)

    fun getSensitiveWordLevel3(text: String): Set<String> = find(level3, text)

    fun getSensitiveWordLevel4(text: String): Set<String> = find(level4, text)

    fun getSensitiveWordAll(text: String): Set<String> =
        find(level1, text) + find(level2, text) + find(level3, text) + find(level4, text)

    /**
     * LinkedHashSet keeps matches in the set's own iteration order, and the + in
     * getSensitiveWordAll drops words that appear in more than one level.
     */
    private fun find(words: Set<String>, text: String): Set<String> =
        words.filterTo(LinkedHashSet()) { text.contains(it) }

    /**
     * 读取 assets 下的词库文件
     */
    fun readJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
