/*
 * Holds two blocking tasks that load sensitive-word data, each from the server first and from a
 * bundled asset when the call fails or returns an unsuccessful status. WordTask fills the three
 * word levels and sets wordsInit. Type2WordTask fills the word-type map and sets wordsType2Init.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 敏感词库（一~三级）：网络获取，失败时用本地文件。Blocking, so it runs on its own thread.
 */
internal class WordTask(private val request: Request, private val context: Context) : () -> Unit {
    override fun invoke() {
        val json = try {
            // use closes the response, and a non-2xx status throws through error() into the
            // fallback.
            OkHttpClient().newCall(request).execute().use { if (it.isSuccessful) it.body!!.string() else error("HTTP ${it.code}") }
        } catch (e: Exception) {
            SensitiveWordUtil.readJson(context, "SensitiveWord.json")
        }
        // Only the fetch is guarded: a parse or decrypt failure after it propagates out of invoke,
        // and the flag stays unset.
        val data = Gson().fromJson(json, SensitiveBean::class.java).data
        val word = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(data).lowercase(), SensitiveArrayBean::class.java)
        // toHashSet drops duplicate words, and !! throws if a type array is missing.
        SensitiveWordUtil.initLevel1(word.type_1!!.toHashSet())
        SensitiveWordUtil.initLevel2(word.type_2!!.toHashSet())
        SensitiveWordUtil.initLevel3(word.type_3!!.toHashSet())
        SpSensitiveWord.wordsInit = true
    }
}

/**
 * 二级敏感词的回复类型表：网络获取，失败时用本地文件
 */
internal class Type2WordTask(private val request: Request, private val context: Context) : () -> Unit {
    override fun invoke() {
        val json = try {
            OkHttpClient().newCall(request).execute().use { if (it.isSuccessful) it.body!!.string() else error("HTTP ${it.code}") }
        } catch (e: Exception) {
            SensitiveWordUtil.readJson(context, "SensitiveReply.json")
        }
        val data = Gson().fromJson(json, SensitiveBean::class.java).data
        @Suppress("UNCHECKED_CAST")
        SensitiveWordUtil.initWordTypeMap(Gson().fromJson(Base64Util.decodeBase64(data), HashMap::class.java) as HashMap<String, String>)
        SpSensitiveWord.wordsType2Init = true
    }
}
