/*
 * Loads the word-type map from an HTTP response into SensitiveWordUtil, falling back to
 * SensitiveReply.json when anything throws. Both paths set the type-2 initialized flag.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.google.gson.Gson
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import okhttp3.OkHttpClient
import okhttp3.Request

internal class AssistantChatViewModelGetType2Word(private val request: Request, private val context : Context):Function0<Unit> {
    override fun invoke() {
        try {
            // execute() is synchronous and blocks the calling thread.
            val response = OkHttpClient().newCall(request).execute()
            val result = response.body?.string()
            // A null body skips both loading and the flag, with no fallback.
            result?.let {
                val bean = Gson().fromJson(it, SensitiveBean::class.java)
                // bean.data holds Base64 text whose decoded form is a JSON object of strings.
                val mapBean = Gson().fromJson(Base64Util.decodeBase64(bean.data), HashMap::class.java) as HashMap<String, String>
                SensitiveWordUtil.initWordTypeMap(mapBean)
                SpSensitiveWord.setWordsType2Init(true)
            }
        }catch (e : Exception){
            // If this fallback throws too, the exception escapes invoke.
            val mStr = SensitiveWordUtil.readJson(context, "SensitiveReply.json")
            val bean = Gson().fromJson(mStr, SensitiveBean::class.java)
            val mapBean = Gson().fromJson(Base64Util.decodeBase64(bean.data), HashMap::class.java) as HashMap<String, String>
            SensitiveWordUtil.initWordTypeMap(mapBean)
            SpSensitiveWord.setWordsType2Init(true)
            e.printStackTrace()
        }

    }
}
