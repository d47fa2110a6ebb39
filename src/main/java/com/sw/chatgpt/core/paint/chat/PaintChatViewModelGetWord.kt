/*
 * Loads three levels of sensitive words. A blocking OkHttp call fetches the list, and any
 * exception switches to the bundled SensitiveWord.json. Both paths decrypt the data field,
 * lowercase it and parse it as SensitiveArrayBean. They then copy type_1, type_2 and type_3 into
 * sets, pass those to initLevel1 through initLevel3, and set wordsInit.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request

internal fun wordTask(request: Request, context: Context) {
    try {
        val response = OkHttpClient().newCall(request).execute()
        val responseBody = response.body?.string()
        // A null body skips loading entirely and leaves wordsInit unchanged.
        if (responseBody != null) {
            val word1: HashSet<String> = hashSetOf()
            val word2: HashSet<String> = hashSetOf()
            val word3: HashSet<String> = hashSetOf()
            val result = Gson().fromJson(responseBody, SensitiveBean::class.java)
            // The whole decrypted text is lowercased before parsing, so every word stored in the
            // three sets is lowercase.
            val word = Gson().fromJson(
                CryptoOffsiteUtils.instance.decrypt(result.data).lowercase(),
                SensitiveArrayBean::class.java
            )

            // Each list must be present: a missing type_* makes !! throw, and that exception sends
            // the remote path into the bundled fallback below.
            word.type_1!!.forEach {
                word1.add(it)
            }
            word.type_2!!.forEach {
                word2.add(it)
            }
            word.type_3!!.forEach {
                word3.add(it)
            }

            SensitiveWordUtil.initLevel1(word1)
            SensitiveWordUtil.initLevel2(word2)
            SensitiveWordUtil.initLevel3(word3)

            SpSensitiveWord.wordsInit = true
        }
    } catch (e: Exception) {
        // Fall back to the bundled sensitive word list
        val s = SensitiveWordUtil.readJson(context, "SensitiveWord.json")

        val word1: HashSet<String> = hashSetOf()
        val word2: HashSet<String> = hashSetOf()
        val word3: HashSet<String> = hashSetOf()
        val result = Gson().fromJson(s, SensitiveBean::class.java)
        val word = Gson().fromJson(
            CryptoOffsiteUtils.instance.decrypt(result.data).lowercase(),
            SensitiveArrayBean::class.java
        )

        // Inside the fallback nothing catches a failure, so a missing list or a bad bundled file
        // propagates to the caller.
        word.type_1!!.forEach {
            word1.add(it)
        }
        word.type_2!!.forEach {
            word2.add(it)
        }
        word.type_3!!.forEach {
            word3.add(it)
        }

        SensitiveWordUtil.initLevel1(word1)
        SensitiveWordUtil.initLevel2(word2)
        SensitiveWordUtil.initLevel3(word3)
        SpSensitiveWord.wordsInit = true
        e.printStackTrace()
    }
}
