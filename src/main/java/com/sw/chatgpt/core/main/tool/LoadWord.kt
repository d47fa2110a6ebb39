/*
 * Loads three levels of sensitive words into SensitiveWordUtil and marks them initialised in
 * SpSensitiveWord. The fetched data is decrypted with CryptoOffsiteUtils, lowercased, and parsed
 * as a SensitiveArrayBean whose type_1, type_2 and type_3 lists fill levels 1 to 3. Any exception
 * on that path, including a network error, reruns the same steps on the local SensitiveWord.json.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import okhttp3.OkHttpClient
import okhttp3.Request

internal fun loadWord(first: Request, context: Context) {
    try {
        // Blocks the calling thread; a null body skips both loading and the fallback.
        val response = OkHttpClient().newCall(first).execute()
        val json = response.body?.string()
        json?.let {
            // Sets drop duplicate words before each level is initialised.
            val level1Words = HashSet<String>()
            val level2Words = HashSet<String>()
            val level3Words = HashSet<String>()
            val sensitiveBean = Gson().fromJson(json, SensitiveBean::class.java)
            val decryptStr = CryptoOffsiteUtils.getInstance().decrypt(sensitiveBean.data)
            val decodeBase64Json = decryptStr.lowercase()
            val testBean = Gson().fromJson(decodeBase64Json, SensitiveArrayBean::class.java)
            // A missing type_1, type_2 or type_3 list throws here, which sends control to the
            // fallback.
            testBean.type_1!!.forEach { level1Words.add(it) }
            testBean.type_2!!.forEach { level2Words.add(it) }
            testBean.type_3!!.forEach { level3Words.add(it) }
            SensitiveWordUtil.initLevel1(level1Words)
            SensitiveWordUtil.initLevel2(level2Words)
            SensitiveWordUtil.initLevel3(level3Words)
            // The flag is set only once all three levels are initialised.
            SpSensitiveWord.setWordsInit(true)
        }
    } catch (e: Exception) {
        // 请求失败时读取本地的SensitiveWord.json
        val json = SensitiveWordUtil.readJson(context,"SensitiveWord.json")
        val level1Words = HashSet<String>()
        val level2Words = HashSet<String>()
        val level3Words = HashSet<String>()
        val sensitiveBean = Gson().fromJson(json, SensitiveBean::class.java)
        val decryptStr = CryptoOffsiteUtils.getInstance().decrypt(sensitiveBean.data)
        val decodeBase64Json = decryptStr.lowercase()
        val testBean = Gson().fromJson(decodeBase64Json, SensitiveArrayBean::class.java)
        // A missing list in the local file throws out of this function uncaught.
        testBean.type_1!!.forEach { level1Words.add(it) }
        testBean.type_2!!.forEach { level2Words.add(it) }
        testBean.type_3!!.forEach { level3Words.add(it) }
        SensitiveWordUtil.initLevel1(level1Words)
        SensitiveWordUtil.initLevel2(level2Words)
        SensitiveWordUtil.initLevel3(level3Words)
        SpSensitiveWord.setWordsInit(true)
        e.printStackTrace()
    }
}
