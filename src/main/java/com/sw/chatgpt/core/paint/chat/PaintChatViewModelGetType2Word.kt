/*
 * Loads the word-type map used by SensitiveWordUtil. A blocking OkHttp call fetches the data, and
 * any exception on that path switches to the bundled SensitiveReply.json. On either path the
 * Base64 data field is decoded to JSON, parsed as a string map and passed to initWordTypeMap, and
 * then wordsType2Init is set.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.google.gson.Gson
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request

internal fun type2WordTask(request: Request, context: Context) {
    try {
        // execute() blocks the calling thread, so this function must be called off the main
        // thread.
        val response = OkHttpClient().newCall(request).execute()
        val responseBody = response.body?.string()
        // A null body skips loading entirely and leaves wordsType2Init unchanged.
        if (responseBody != null) {
            val result = Gson().fromJson(responseBody, SensitiveBean::class.java)
            val word = Gson().fromJson(
                Base64Util.decodeBase64(result.data),
                HashMap::class.java
            )
            SensitiveWordUtil.initWordTypeMap(word as HashMap<String, String>)

            SpSensitiveWord.wordsType2Init = true
        }
    } catch (e: Exception) {
        // Fall back to the bundled reply word list
        val s = SensitiveWordUtil.readJson(context, "SensitiveReply.json")
        val result = Gson().fromJson(s, SensitiveBean::class.java)
        val word = Gson().fromJson(
            Base64Util.decodeBase64(result.data),
            HashMap::class.java
        )
        SensitiveWordUtil.initWordTypeMap(word as HashMap<String, String>)

        SpSensitiveWord.wordsType2Init = true
        e.printStackTrace()
    }
}
