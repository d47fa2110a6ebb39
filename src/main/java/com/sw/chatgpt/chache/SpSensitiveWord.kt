/*
 * Persists two booleans in SPUtils that record whether the level one to three word lists and the
 * level-two reply list have finished loading. Both read false until they are set. The word loaders
 * set each flag to true only after filling SensitiveWordUtil.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * 敏感词库（一~四级）与二级回复词库是否已加载
 */
object SpSensitiveWord {

    private const val WORDS_INIT = "words_init"
    private const val WORDS_TYPE2_INIT = "words_type2_init"

    @JvmStatic
    fun setWordsInit(init: Boolean) {
        SPUtils.put(WORDS_INIT, init)
    }

    @JvmStatic
    fun getWordsInit(): Boolean {
        return SPUtils.get(WORDS_INIT, false) as Boolean
    }

    @JvmStatic
    fun setWordsType2Init(init: Boolean) {
        SPUtils.put(WORDS_TYPE2_INIT, init)
    }

    @JvmStatic
    fun getWordsType2Init(): Boolean {
        return SPUtils.get(WORDS_TYPE2_INIT, false) as Boolean
    }

    /**
     * These property views read and write the same keys as the methods above; Java sees both
     * accessors named wordsInit.
     */
    var wordsInit: Boolean
        @JvmName("wordsInit") get() = getWordsInit()
        @JvmName("wordsInit") set(value) = setWordsInit(value)

    var wordsType2Init: Boolean
        @JvmName("wordsType2Init") get() = getWordsType2Init()
        @JvmName("wordsType2Init") set(value) = setWordsType2Init(value)
}
