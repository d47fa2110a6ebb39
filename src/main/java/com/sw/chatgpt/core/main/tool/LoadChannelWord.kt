/*
 * Fetches channel-specific sensitive words and registers them as level 4 in SensitiveWordUtil. The
 * body is parsed as a SensitiveBean, its data decrypted with CryptoOffsiteUtils and lowercased,
 * and the array under the current channel name is collected into a set. If any step throws, the
 * same steps run on the local channelRsaWord.json.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

internal fun loadChannelWord(first: Request, context: Context) {
    try {
        // execute() blocks the calling thread; a null body skips all loading without reaching the
        // fallback.
        val response = OkHttpClient().newCall(first).execute()
        val json = response.body?.string()
        json?.let {
            val level4Words = HashSet<String>()
            val sensitiveBean = Gson().fromJson(json, SensitiveBean::class.java)
            val decryptStr = CryptoOffsiteUtils.getInstance().decrypt(sensitiveBean.data)
            // Lowercasing the whole decrypted JSON makes both the channel keys and the words
            // lowercase.
            val decodeBase64Json = decryptStr.lowercase()
            // A missing channel key yields null, so initLevel4 is not called.
            val channelWordJson = JSONObject(decodeBase64Json).optJSONArray(ChannelHelper.getChannel())
            channelWordJson?.let {
                val type = object : TypeToken<List<String>>() {}.type
                val testBean = Gson().fromJson<List<String>>(it.toString(),type)
                testBean.forEach { word-> level4Words.add(word) }
                SensitiveWordUtil.initLevel4(level4Words)
            }
        }
    } catch (e: Exception) {
        // 请求失败时读取本地的channelRsaWord.json
        val json = SensitiveWordUtil.readJson(context,"channelRsaWord.json")
        val level4Words = HashSet<String>()
        val sensitiveBean = Gson().fromJson(json, SensitiveBean::class.java)
        val decryptStr = CryptoOffsiteUtils.getInstance().decrypt(sensitiveBean.data)
        val decodeBase64Json = decryptStr.lowercase()
        val channelWordJson = JSONObject(decodeBase64Json).optJSONArray(ChannelHelper.getChannel())
        channelWordJson?.let {
            val type = object : TypeToken<List<String>>() {}.type
            val testBean = Gson().fromJson<List<String>>(it.toString(),type)
            testBean.forEach { word-> level4Words.add(word) }
            SensitiveWordUtil.initLevel4(level4Words)
        }
        e.printStackTrace()
    }
}
