/*
 * Loads the sensitive words for the current app channel and registers them as level-4 words. The
 * loader is a no-argument function object, and invoking it runs a synchronous OkHttp call that
 * blocks the calling thread. The response's data field is decrypted, lowercased and parsed as a
 * JSON object keyed by channel. The array under the current channel becomes a set that is passed
 * to SensitiveWordUtil.initLevel4. Any exception switches to the same parsing of the bundled
 * channelRsaWord.json.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.util.HashSet

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

/**
 * 渠道敏感词获取
 */

internal class ChannelWordLoader(
    private val request: Request,
    private val context: Context,
) :
    () -> Unit {

    override fun invoke() {
        try {
            // If the body is null, nothing is registered and the local file is not used.
            val response = OkHttpClient().newCall(request).execute().body?.string()
            if (response != null) {
                val map = HashSet<String>()
                val sensitiveBean = Gson().fromJson(response, SensitiveBean::class.java)
                val decrypt: String =
                    CryptoOffsiteUtils.getInstance().decrypt(sensitiveBean.data)
                // Lowercasing comes before parsing, so keys and words are both lowercase; for
                // example, a word "ABC" is stored as "abc".
                val lowerCase = decrypt.lowercase()
                val jsonObject = JSONObject(lowerCase)
                // If the channel has no key, optJSONArray returns null and no words are
                // registered.
                val channelGroup = jsonObject.optJSONArray(ChannelHelper.getChannel())
                if (channelGroup != null) {
                    val listType = object : TypeToken<List<String?>?>() {}.type
                    val countries = Gson().fromJson<List<String>>(channelGroup.toString(), listType)
                    // Because the words go into a HashSet, duplicates are dropped.
                    for (item in countries) {
                        map.add(item)
                    }
                    SensitiveWordUtil.initLevel4(map)
                }
            }
        } catch (e: Exception) {
            //网络请求失败，使用本地数据
            val readJson: String = SensitiveWordUtil.readJson(context, "channelRsaWord.json")
            // Repeats the network path's parsing on the bundled file; an exception thrown here
            // propagates out of invoke.
            val map = HashSet<String>()
            val sensitiveBean = Gson().fromJson(readJson, SensitiveBean::class.java)
            val decrypt: String =
                CryptoOffsiteUtils.getInstance().decrypt(sensitiveBean.data)
            val lowerCase = decrypt.lowercase()
            val jsonObject = JSONObject(lowerCase)
            val channelGroup = jsonObject.optJSONArray(ChannelHelper.getChannel())
            if (channelGroup != null) {
                val listType = object : TypeToken<List<String?>?>() {}.type
                val countries = Gson().fromJson<List<String>>(channelGroup.toString(), listType)
                for (item in countries) {
                    map.add(item)
                }
                SensitiveWordUtil.initLevel4(map)
            }
            e.printStackTrace()
        }
    }
}
