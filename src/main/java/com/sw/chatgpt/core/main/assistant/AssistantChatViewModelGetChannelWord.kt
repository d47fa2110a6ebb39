/*
 * Loads the channel-specific sensitive word list into SensitiveWordUtil's fourth level, from the
 * server when possible and otherwise from a bundled asset. Both sources are a SensitiveBean whose
 * data field decrypts to a JSON object keyed by channel name. The current channel's array is read
 * with Gson through a TypeToken subclass, collected into a set and passed to initLevel4. The try
 * and catch blocks repeat the same steps, so a format change must be made in both.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.lang.reflect.Type
import java.util.Locale

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

/**
 * Holds a prepared request and a context used only to read the asset; each invoke builds a new
 * OkHttpClient.
 */
internal class AssistantChatViewModelGetChannelWord(private val request: Request, private val context : Context):Function0<Unit> {
    /**
     * Runs a blocking network call, so it must not be invoked on the main thread.
     */
    override fun invoke() {
        try {
            val response = OkHttpClient().newCall(request).execute()
            // An HTTP error status does not throw by itself, so only a failed call or a body that
            // cannot be parsed or decrypted reaches the fallback. A null body loads nothing and
            // skips the fallback.
            val result = response.body?.string()
            result?.let {
                // A set drops duplicate words before they are handed over.
                val tmpList = HashSet<String>()
                val bean = Gson().fromJson(it, SensitiveBean::class.java)
                // The payload is decrypted and lowercased, so channel keys and words are matched
                // in lowercase.
                val dataDecrypt = CryptoOffsiteUtils.getInstance().decrypt(bean.data).lowercase(Locale.getDefault())
                // Only the array under the current channel name is used; if the channel key is
                // absent, nothing is loaded.
                val list = JSONObject(dataDecrypt).optJSONArray(ChannelHelper.getChannel())
                list?.let {
                    val typeOfObject: Type = AssistantChatViewModelGetChannelWordServerListType().type
                    // The captured TypeToken type lets Gson build a List of String from the
                    // array's JSON text.
                    val array = Gson().fromJson<List<String>>(it.toString(), typeOfObject)
                    for (p in array) {
                        tmpList.add(p)
                    }
                    // Called only when the channel key exists, so a missing key leaves whatever
                    // level-4 words were loaded before.
                    SensitiveWordUtil.initLevel4(tmpList)
                }
            }
        }catch (e : Exception){
            // Any failure, whether network, parsing or decryption, falls back to the bundled
            // "channelRsaWord.json" and loads it the same way. An exception here propagates out of
            // invoke.
            val mStr = SensitiveWordUtil.readJson(context, "channelRsaWord.json")
            // Same steps as the network path; only the source string and the TypeToken class
            // differ.
            val tmpList = HashSet<String>()
            val bean = Gson().fromJson(mStr, SensitiveBean::class.java)
            val dataDecrypt = CryptoOffsiteUtils.getInstance().decrypt(bean.data).lowercase(Locale.getDefault())
            val list = JSONObject(dataDecrypt).optJSONArray(ChannelHelper.getChannel())
            list?.let {
                val typeOfObject: Type = AssistantChatViewModelGetChannelWordBundledListType().type
                val array = Gson().fromJson<List<String>>(it.toString(), typeOfObject)
                for (p in array) {
                    tmpList.add(p)
                }
                SensitiveWordUtil.initLevel4(tmpList)
            }
            // The trace prints only after the fallback has loaded, so a failing fallback throws
            // before it is reached.
            e.printStackTrace()
        }

    }
}
