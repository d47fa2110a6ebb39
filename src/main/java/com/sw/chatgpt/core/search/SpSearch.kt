/*
 * Keeps the history as one JSON string array through SPUtils, and each save rewrites the whole
 * list.
 */
package com.sw.chatgpt.core.search

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.utils.SPUtils

/**
 * 搜索历史，最近一次在前，不重复
 */
object SpSearch {

    private const val SEARCH_HISTORY = "search_history"

    @JvmStatic
    fun getSearchHistoryList(): List<String> {
        val json = SPUtils.get(SEARCH_HISTORY, "") as String
        if (json.isEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    @JvmStatic
    fun saveSearchHistory(word: String) {
        // Saving a word that is already present moves it to the front: [b, a] plus a gives [a, b].
        // The list has no size cap.
        val list = getSearchHistoryList().filter { it != word }
        SPUtils.put(SEARCH_HISTORY, Gson().toJson(listOf(word) + list))
    }

    @JvmStatic
    fun clearSearchHistory() {
        SPUtils.remove(SEARCH_HISTORY)
    }
}
