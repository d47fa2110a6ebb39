/*
 * Builds a task that loads the sensitive-word list for the current channel into
 * SensitiveWordUtil.initLevel4. The task runs the request with OkHttp, parses the body as a
 * SensitiveBean, decrypts its data field and takes the JSON array keyed by
 * ChannelHelper.getChannel(). If any step throws, the same parsing runs on the bundled
 * channelRsaWord.json instead. channelWordTask builds the task and runs it at once on the calling
 * thread.
 */
package com.sw.chatgpt.core.paint.chat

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

fun getChannelWordTask(request: Request, context: Context): () -> Unit {
    return {
        try {
            // execute() blocks until the response arrives, so the task must not run on the main
            // thread.
            val client = OkHttpClient()
            val string = client.newCall(request).execute().body?.string()
            // A null body skips both the loading and the fallback, so the word list stays as it
            // was.
            if (string != null) {
                val allSensitiveWord = HashSet<String>()
                val sensiBean = Gson().fromJson(string, SensitiveBean::class.java)
                val decrypt =
                    CryptoOffsiteUtils.getInstance().decrypt(sensiBean.data).lowercase()
                // The whole decrypted text is lowercased first, so both the channel keys and the
                // words are matched in lowercase.
                val jsonObject = JSONObject(decrypt)
                val jsonArray = jsonObject.optJSONArray(ChannelHelper.getChannel())
                // A channel with no entry yields null here, and no words are loaded.
                if (jsonArray != null) {
                    val type = object : TypeToken<List<String>>() {}.type
                    val words = Gson().fromJson<List<String>>(jsonArray.toString(), type)
                    allSensitiveWord.addAll(words)
                    SensitiveWordUtil.initLevel4(allSensitiveWord)
                }
            }
        } catch (e: Exception) {
            // Fall back to the bundled word list when the remote one can't be loaded
            val string = SensitiveWordUtil.readJson(context, "channelRsaWord.json")
            val allSensitiveWord = HashSet<String>()
            val sensiBean = Gson().fromJson(string, SensitiveBean::class.java)
            val decrypt =
                CryptoOffsiteUtils.getInstance().decrypt(sensiBean.data).lowercase()
            val jsonObject = JSONObject(decrypt)
            val jsonArray = jsonObject.optJSONArray(ChannelHelper.getChannel())
            if (jsonArray != null) {
                val type = object : TypeToken<List<String>>() {}.type
                val words = Gson().fromJson<List<String>>(jsonArray.toString(), type)
                allSensitiveWord.addAll(words)
                SensitiveWordUtil.initLevel4(allSensitiveWord)
            }
            e.printStackTrace()
        }
    }
}

internal fun channelWordTask(request: Request, context: Context) = getChannelWordTask(request, context)()
