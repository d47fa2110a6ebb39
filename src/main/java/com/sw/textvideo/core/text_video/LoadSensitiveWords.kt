/*
 * Loads the three-level sensitive-word filter. It first fetches the remote word list with the
 * given request and falls back to SensitiveWord.json, read through SensitiveWordUtil.readJson with
 * the context, on any exception. Both paths parse a SensitiveBean, decrypt its data with
 * CryptoOffsiteUtils and lowercase it with the default locale. They then parse the result as a
 * SensitiveArrayBean whose type_1, type_2 and type_3 lists fill levels 1 to 3 in
 * SensitiveWordUtil, and finally mark the words as initialised in SpSensitiveWord.
 */
package com.sw.textvideo.core.text_video

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Locale

/**
 * 加载敏感词库，远程失败时使用本地词库
 */
class LoadSensitiveWords(private val request: Request, private val context: Context): () -> Unit {
    override fun invoke() {
        // 初始化 远程敏感词库
        try {
            // execute() is synchronous and blocks the calling thread; a network failure throws and
            // sends control to the local fallback.
            val response = OkHttpClient().newCall(request).execute()
            val json = response.body?.string()

            // A null body skips initialisation without reaching the fallback, so the init flag is
            // left unchanged.
            json?.let { content ->
                val set1: MutableSet<String> = HashSet()
                val set2: MutableSet<String> = HashSet()
                val set3: MutableSet<String> = HashSet()
                val bean: SensitiveBean = Gson().fromJson(content, SensitiveBean::class.java)
                val dataArray: SensitiveArrayBean = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(bean.data).lowercase(
                        Locale.getDefault()),
                    SensitiveArrayBean::class.java
                )

                // A missing type list fails the !! check, and the exception also sends the remote
                // path into the local fallback.
                dataArray.type_1!!.forEach { set1.add(it) }
                dataArray.type_2!!.forEach { set2.add(it) }
                dataArray.type_3!!.forEach { set3.add(it) }

                SensitiveWordUtil.initLevel1(set1)
                SensitiveWordUtil.initLevel2(set2)
                SensitiveWordUtil.initLevel3(set3)
                // Set only after all three levels have been loaded.
                SpSensitiveWord.setWordsInit(true)
            }

        } catch (e: Exception) {
            // 初始化 本地敏感词库
            val json: String = SensitiveWordUtil.readJson(context, "SensitiveWord.json")
            // The fallback repeats the remote parsing; an exception thrown here is not caught and
            // escapes invoke.
            val set1: MutableSet<String> = HashSet()
            val set2: MutableSet<String> = HashSet()
            val set3: MutableSet<String> = HashSet()
            val bean: SensitiveBean = Gson().fromJson(json, SensitiveBean::class.java)
            val dataArray: SensitiveArrayBean = Gson().fromJson(
                CryptoOffsiteUtils.getInstance().decrypt(bean.data).lowercase(
                    Locale.getDefault()),
                SensitiveArrayBean::class.java
            )

            dataArray.type_1!!.forEach { set1.add(it) }
            dataArray.type_2!!.forEach { set2.add(it) }
            dataArray.type_3!!.forEach { set3.add(it) }

            SensitiveWordUtil.initLevel1(set1)
            SensitiveWordUtil.initLevel2(set2)
            SensitiveWordUtil.initLevel3(set3)
            SpSensitiveWord.setWordsInit(true)
            // The remote failure is printed only after the local list has loaded.
            e.printStackTrace()
        }
    }
}
