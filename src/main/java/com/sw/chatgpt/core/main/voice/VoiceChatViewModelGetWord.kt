/*
 * Runs the sensitive-word load as a no-argument function object: a blocking OkHttp call for the
 * given request, then the same parse steps on either the response or the bundled asset. Both paths
 * unwrap a SensitiveBean, decrypt its data field, parse the lowercased text as SensitiveArrayBean,
 * and hand its three type lists to SensitiveWordUtil as levels 1 to 3. Because execute() blocks,
 * invoke has to run off the Android main thread.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.util.HashSet

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the sensitive-word lists and loads them into SensitiveWordUtil; any exception, including
 * a failed request or a missing list, falls back to the bundled SensitiveWord.json.
 */
internal class VoiceChatViewModelGetWord(private val request: Request, private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            // A new client is built for every call.
            val okClient = OkHttpClient()
            val response = okClient.newCall(request).execute()
            val json = response.body?.string()
            // A null body skips loading entirely and leaves the words-initialised flag untouched,
            // because no exception is thrown.
            json?.let {
                // Fresh sets on every load, so duplicate words in a list collapse into one entry.
                val level1Set = HashSet<String>()
                val level2Set = HashSet<String>()
                val level3Set = HashSet<String>()
                val sensitiveWordMap = Gson().fromJson(it, SensitiveBean::class.java)
                // The payload is decrypted and lowercased before parsing, so all stored words are
                // lowercase.
                val sensitiveWordBean = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(sensitiveWordMap.data).lowercase(), SensitiveArrayBean::class.java)
                // A missing type list throws here and sends the load to the bundled-file fallback.
                sensitiveWordBean.type_1!!.forEach { s ->
                    level1Set.add(s)
                }
                sensitiveWordBean.type_2!!.forEach { s ->
                    level2Set.add(s)
                }
                sensitiveWordBean.type_3!!.forEach { s ->
                    level3Set.add(s)
                }
                // type_1 feeds level 1, type_2 feeds level 2 and type_3 feeds level 3, in that
                // fixed order.
                SensitiveWordUtil.initLevel1(level1Set)
                SensitiveWordUtil.initLevel2(level2Set)
                SensitiveWordUtil.initLevel3(level3Set)
                // Set only after all three levels are loaded.
                SpSensitiveWord.setWordsInit(true)
            }
        } catch (e: Exception) {
            // An exception thrown in this fallback is not caught and leaves the caller.
            val json = SensitiveWordUtil.readJson(context, "SensitiveWord.json")
            val level1Set = HashSet<String>()
            val level2Set = HashSet<String>()
            val level3Set = HashSet<String>()
            //解析
            val sensitiveWordMap = Gson().fromJson(json, SensitiveBean::class.java)
            // The fallback repeats the network path's decrypt, lowercase and parse steps on the
            // bundled file.
            val sensitiveWordBean = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(sensitiveWordMap.data).lowercase(), SensitiveArrayBean::class.java)
            sensitiveWordBean.type_1!!.forEach {
                level1Set.add(it)
            }
            sensitiveWordBean.type_2!!.forEach {
                level2Set.add(it)
            }
            sensitiveWordBean.type_3!!.forEach {
                level3Set.add(it)
            }
            SensitiveWordUtil.initLevel1(level1Set)
            SensitiveWordUtil.initLevel2(level2Set)
            SensitiveWordUtil.initLevel3(level3Set)
            // The flag is set on this path too, so a network failure still leaves the words marked
            // as initialised.
            SpSensitiveWord.setWordsInit(true)
            // The trace is printed only after the fallback load succeeds.
            e.printStackTrace()
        }
    }
}
