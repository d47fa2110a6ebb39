/*
 * Loads the word-to-type map used for violation checks and records that it is initialized.
 * Invoking the loader runs a blocking OkHttp request. The response's data field is Base64-decoded,
 * parsed by Gson into a string map and handed to SensitiveWordUtil.initWordTypeMap, and then the
 * SpSensitiveWord flag is set. On any exception, the bundled SensitiveReply.json is parsed the
 * same way.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context

import com.google.gson.Gson
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 违规检测相关的
 */

internal class Type2WordLoader(private val request: Request, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        try {
            // If the body is null, both the map setup and the init flag are skipped.
            val response = OkHttpClient().newCall(request).execute().body?.string()
            if (response != null){
                val sensitiveBean = Gson().fromJson(response, SensitiveBean::class.java)
                val dataMap: HashMap<String, String> = Gson().fromJson(
                    Base64Util.decodeBase64(
                        sensitiveBean.data
                    ), HashMap::class.java
                ) as HashMap<String, String>
                //初始化map
                SensitiveWordUtil.initWordTypeMap(dataMap)
                // The flag is set only after the map has been initialized, so it is never true
                // while the map is unloaded.
                SpSensitiveWord.setWordsType2Init(true)
            }
        } catch (e: Exception) {
            //网络请求失败，使用本地数据
            val readJson: String = SensitiveWordUtil.readJson(context, "SensitiveReply.json")
            val sensitiveBean = Gson().fromJson(readJson, SensitiveBean::class.java)
            val dataMap: HashMap<String, String> = Gson().fromJson(
                Base64Util.decodeBase64(
                    sensitiveBean.data
                ), HashMap::class.java
            ) as HashMap<String, String>
            //初始化map
            SensitiveWordUtil.initWordTypeMap(dataMap)
            SpSensitiveWord.setWordsType2Init(true)
            e.printStackTrace()
        }
    }

}
