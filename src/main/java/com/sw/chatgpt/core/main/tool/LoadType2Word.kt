/*
 * Loads a map of sensitive words to types into SensitiveWordUtil.initWordTypeMap, then marks it
 * initialised in SpSensitiveWord. The fetched data is Base64-decoded rather than decrypted and
 * parsed as a string map. On any exception, the same steps run on the local SensitiveReply.json.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context

import com.google.gson.Gson
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import okhttp3.OkHttpClient
import okhttp3.Request

internal fun loadType2Word(first: Request, context: Context) {
    try {
        val response = OkHttpClient().newCall(first).execute()
        val json = response.body?.string()
        json?.let {
            val sensitiveBean = Gson().fromJson(json, SensitiveBean::class.java)
            val decodeBase64Json = Base64Util.decodeBase64(sensitiveBean.data)
            val testBean = Gson().fromJson(decodeBase64Json, HashMap::class.java) as HashMap<String, String>
            SensitiveWordUtil.initWordTypeMap(testBean)
            // The flag is set only after the map is initialised; a null body leaves it unset.
            SpSensitiveWord.setWordsType2Init(true)
        }
    } catch (e: Exception) {
        // 请求失败时读取本地的SensitiveReply.json
        val json = SensitiveWordUtil.readJson(context,"SensitiveReply.json")
        // Failures in this fallback propagate to the caller.
        val sensitiveBean = Gson().fromJson(json, SensitiveBean::class.java)
        val decodeBase64Json = Base64Util.decodeBase64(sensitiveBean.data)
        val testBean = Gson().fromJson(decodeBase64Json, HashMap::class.java) as HashMap<String, String>
        SensitiveWordUtil.initWordTypeMap(testBean)
        SpSensitiveWord.setWordsType2Init(true)
        e.printStackTrace()
    }
}
