/*
 * Loads a map from words to their types. It Base64-decodes the response's data field, parses the
 * result as a HashMap and passes it to SensitiveWordUtil.initWordTypeMap. It then records in
 * SpSensitiveWord that the load is done. On any exception it repeats these steps with the bundled
 * asset SensitiveReply.json.
 */
package com.sw.textvideo.core.text_video

import android.content.Context
import com.google.gson.Gson
import com.sw.textvideo.chache.SpSensitiveWord
import com.sw.textvideo.util.Base64Util
import com.sw.textvideo.util.sensitive.SensitiveBean
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * @describe 用于回复时敏感词汇的读取
 */
internal class Type2WordLoader(private val request: Request, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        try {
            // execute() blocks the calling thread. A null body sets neither the word map nor the
            // flag, and does not trigger the fallback.
            OkHttpClient().newCall(request).execute().body?.string()?.let {
                //先获取整个对象
                val dataBean = Gson().fromJson(it, SensitiveBean::class.java)
                // Gson returns a raw HashMap here. The cast to HashMap<String, String> is
                // unchecked, so value types are not verified at this point.
                val wordsBean = Gson().fromJson(
                    Base64Util.decodeBase64(dataBean.data),
                    HashMap::class.java
                ) as HashMap<String, String>
                //将map类型的敏感词汇添加到敏感词汇列表中
                SensitiveWordUtil.initWordTypeMap(wordsBean)
                //缓存记录
                SpSensitiveWord.setWordsType2Init(true)
            }
        } catch (e: Exception) {
            //http读取远程配置敏感词汇,失败去读本地
            val json =
                SensitiveWordUtil.readJson(context, "SensitiveReply.json")
            // Exceptions thrown in this fallback are not caught and leave invoke.
            val dataBean = Gson().fromJson(json, SensitiveBean::class.java)
            val wordsBean = Gson().fromJson(
                Base64Util.decodeBase64(dataBean.data),
                HashMap::class.java
            ) as HashMap<String, String>
            SensitiveWordUtil.initWordTypeMap(wordsBean)
            // The flag is set only after initWordTypeMap returns without throwing.
            SpSensitiveWord.setWordsType2Init(true)
            e.printStackTrace()
        }
    }
}
