/*
 * Downloads a per-channel word list over HTTP, decrypts it, lowercases it and passes the current
 * channel's words to SensitiveWordUtil.initLevel4. If any exception is thrown on that path, the
 * catch block repeats the same decode steps on the bundled asset channelRsaWord.json. The call
 * uses execute(), so invoke blocks its caller's thread until the load finishes.
 */
package com.sw.textvideo.core.text_video

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.textvideo.util.sensitive.SensitiveBean
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.Locale

internal class ChannelWordLoader(
    private val request: Request,
    private val context: Context
) :
    () -> Unit {
    override fun invoke() {
        try {
            // A null body skips loading entirely and does not fall back to the local file.
            // Network, parse and decrypt errors all jump to the catch block.
            OkHttpClient().newCall(request).execute().body?.string()?.let {
                // Collecting into a HashSet drops duplicate words before they reach initLevel4.
                val set = HashSet<String>()
                val bean = Gson().fromJson(it, SensitiveBean::class.java)
                // The whole decrypted text is lowercased, JSON keys included, so the stored words
                // are lowercase.
                val channelJson =
                    CryptoOffsiteUtils.getInstance().decrypt(bean.data).lowercase(Locale.getDefault())
                //获取当前渠道号
                val crs = JSONObject(channelJson).optJSONArray(ChannelHelper.getChannel())
                // optJSONArray returns null when the channel key is missing or is not an array,
                // and then no words are loaded.
                if (crs != null) {
                    val listType =
                        ChannelWordListTypeOne().type
                    val lisDate = Gson().fromJson<List<String>>(crs.toString(), listType)
                    for (s in lisDate) {
                        set.add(s)
                    }
                    SensitiveWordUtil.initLevel4(set)
                }
            }
        } catch (e: Exception) {
            //http读取远程配置敏感词汇,失败去读本地的加密词汇
            val json =
                SensitiveWordUtil.readJson(context, "channelRsaWord.json")
            val set = HashSet<String>()
            val bean = Gson().fromJson(json, SensitiveBean::class.java)
            val channelJson =
                CryptoOffsiteUtils.getInstance().decrypt(bean.data).lowercase(Locale.getDefault())
            val crs = JSONObject(channelJson).optJSONArray(ChannelHelper.getChannel())
            if (crs != null) {
                val listType =
                    ChannelWordListTypeTwo().type
                val lisDate = Gson().fromJson<List<String>>(crs.toString(), listType)
                for (s in lisDate) {
                    set.add(s)
                }
                SensitiveWordUtil.initLevel4(set)
            }
            e.printStackTrace()
        }
    }
}
