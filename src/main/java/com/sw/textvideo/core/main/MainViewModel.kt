/*
 * Loads word lists into SensitiveWordUtil on background threads. Each loader fetches a JSON
 * wrapper with OkHttp, decodes its data field, parses the result with Gson and passes sets or a
 * map to SensitiveWordUtil. The data field is decoded either with CryptoOffsiteUtils or with
 * Base64. If anything throws, the loader repeats the same steps on a bundled file read by
 * SensitiveWordUtil.readJson. getWord also starts getChannelWord, so two threads run with no set
 * order, and neither is finished when getWord returns.
 */
package com.sw.textvideo.core.main

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.utils.ChannelHelper
import com.sw.textvideo.chache.SpSensitiveWord
import com.sw.textvideo.util.Base64Util
import com.sw.textvideo.util.sensitive.SensitiveArrayBean
import com.sw.textvideo.util.sensitive.SensitiveBean
import com.sw.textvideo.util.sensitive.SensitiveWordUtil

import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import kotlin.concurrent.thread

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

class MainViewModel : BaseViewModel() {
    /**
     * Builds levels 1 to 3 and then marks the words as initialized in SpSensitiveWord.
     */
    fun getWord(context: Context) {
        // Starts the channel list on its own thread before this method starts its own, so level 4
        // may be ready before or after levels 1 to 3.
        getChannelWord(context)

        val request =
            Request.Builder().url("https://www.wordhost.example/static/word/rsaWord.json").build()
        // The blocking execute call runs on a new thread because Android does not allow network
        // calls on the main thread.
        thread {
            try {
                val okHttpClient = OkHttpClient()
                val body = okHttpClient.newCall(request).execute().body
                val wordsStr = body?.string()
                // A null body skips the setup and the flag, and does not use the bundled file
                // either, because no exception is thrown.
                if (wordsStr != null) {
                    val decryptLevel1Word = HashSet<String>()
                    val decryptLevel2Word = HashSet<String>()
                    val decryptLevel3Word = HashSet<String>()
                    val sensitiveBean = Gson().fromJson(
                        wordsStr,
                        SensitiveBean::class.java
                    )
                    // The decrypted text is lowercased with the default locale before parsing, so
                    // every stored word is lowercase.
                    val decryptWordStr = CryptoOffsiteUtils.getInstance()
                        .decrypt(sensitiveBean.data).lowercase(Locale.getDefault())
                    val sensitiveArrayBean =
                        Gson().fromJson(decryptWordStr, SensitiveArrayBean::class.java)
                    // A missing type_1, type_2 or type_3 array throws here, which sends control to
                    // the catch block and the bundled file. Duplicate words collapse in the
                    // HashSet.
                    for (str in sensitiveArrayBean.type_1!!) {
                        decryptLevel1Word.add(str)
                    }
                    for (str in sensitiveArrayBean.type_2!!) {
                        decryptLevel2Word.add(str)
                    }
                    for (str in sensitiveArrayBean.type_3!!) {
                        decryptLevel3Word.add(str)
                    }

                    SensitiveWordUtil.initLevel1(decryptLevel1Word)
                    SensitiveWordUtil.initLevel2(decryptLevel2Word)
                    SensitiveWordUtil.initLevel3(decryptLevel3Word)
                    // The flag is set only after all three levels have been passed to
                    // SensitiveWordUtil.
                    SpSensitiveWord.setWordsInit(true)
                }
            } catch (e: Exception) {
                // Repeats the steps above on the bundled SensitiveWord.json.
                val wordsStr = SensitiveWordUtil.readJson(context, "SensitiveWord.json")
                val decryptLevel1Word = HashSet<String>()
                val decryptLevel2Word = HashSet<String>()
                val decryptLevel3Word = HashSet<String>()
                val sensitiveBean = Gson().fromJson(
                    wordsStr,
                    SensitiveBean::class.java
                )
                val decryptWordStr = CryptoOffsiteUtils.getInstance()
                    .decrypt(sensitiveBean.data).lowercase(Locale.getDefault())
                val sensitiveArrayBean =
                    Gson().fromJson(decryptWordStr, SensitiveArrayBean::class.java)
                for (str in sensitiveArrayBean.type_1!!) {
                    decryptLevel1Word.add(str)
                }
                for (str in sensitiveArrayBean.type_2!!) {
                    decryptLevel2Word.add(str)
                }
                for (str in sensitiveArrayBean.type_3!!) {
                    decryptLevel3Word.add(str)
                }

                SensitiveWordUtil.initLevel1(decryptLevel1Word)
                SensitiveWordUtil.initLevel2(decryptLevel2Word)
                SensitiveWordUtil.initLevel3(decryptLevel3Word)
                SpSensitiveWord.setWordsInit(true)

                e.printStackTrace()
            }
        }
    }

    /**
     * The decrypted JSON object holds one array per channel name, and only the array for
     * ChannelHelper.getChannel() is used. Example: for {"a":["x","y"]}, channel "a" gives level 4
     * the words x and y, while channel "b" gets null from optJSONArray and leaves level 4
     * untouched. Unlike getWord, no flag is set here.
     */
    private fun getChannelWord(context: Context) {
        val request =
            Request.Builder().url("https://www.wordhost.example/static/word/channelRsaWord.json")
                .build()
        thread {
            try {
                val okHttpClient = OkHttpClient()
                val body = okHttpClient.newCall(request).execute().body
                val wordsStr = body?.string()
                if (wordsStr != null) {
                    val decryptLevel4Word = HashSet<String>()
                    val sensitiveBean = Gson().fromJson(wordsStr, SensitiveBean::class.java)
                    val decryptWordStr = CryptoOffsiteUtils.getInstance()
                        .decrypt(sensitiveBean.data).lowercase(Locale.getDefault())
                    val jsonObject = JSONObject(decryptWordStr)
                    val array = jsonObject.optJSONArray(ChannelHelper.getChannel())
                    KLog.e("fuck=decryptWordStr=$decryptWordStr")
                    if (array != null) {
                        // A TypeToken is needed because a plain class literal cannot carry the
                        // List element type through erasure.
                        val listType = object : TypeToken<List<String?>?>() {}.type
                        val wordArray: List<String> =
                            Gson().fromJson(array.toString(), listType)
                        for (str in wordArray) {
                            decryptLevel4Word.add(str)
                        }
                        SensitiveWordUtil.initLevel4(decryptLevel4Word)
                    }
                }
            } catch (e: Exception) {
                // Repeats the steps above on the bundled channelRsaWord.json.
                val wordsStr = SensitiveWordUtil.readJson(context, "channelRsaWord.json")
                val decryptLevel4Word = HashSet<String>()
                val sensitiveBean = Gson().fromJson(wordsStr, SensitiveBean::class.java)
                val decryptWordStr = CryptoOffsiteUtils.getInstance()
                    .decrypt(sensitiveBean.data).lowercase(Locale.getDefault())
                val jsonObject = JSONObject(decryptWordStr)
                val array = jsonObject.optJSONArray(ChannelHelper.getChannel())
                KLog.e("fuck=decryptWordStr=$decryptWordStr")
                if (array != null) {
                    val listType = object : TypeToken<List<String?>?>() {}.type
                    val wordArray: List<String> =
                        Gson().fromJson(array.toString(), listType)
                    for (str in wordArray) {
                        decryptLevel4Word.add(str)
                    }
                    SensitiveWordUtil.initLevel4(decryptLevel4Word)
                }

                e.printStackTrace()
            }
        }
    }

    /**
     * Loads a string-to-string map for SensitiveWordUtil.initWordTypeMap and sets the type-2 flag.
     * The data is Base64-decoded rather than decrypted, and it is not lowercased.
     */
    fun getType2Word(context: Context) {
        val request =
            Request.Builder().url("https://www.wordhost.example/static/word/reply.json").build()
        thread {
            try {
                val okHttpClient = OkHttpClient()
                val body = okHttpClient.newCall(request).execute().body
                val wordsStr = body?.string()
                if (wordsStr != null) {
                    val sensitiveBean = Gson().fromJson(wordsStr, SensitiveBean::class.java)
                    val decryptWordStr = Base64Util.decodeBase64(sensitiveBean.data)
                    val wordTypeMap =
                        Gson().fromJson(decryptWordStr, HashMap::class.java) as HashMap<String, String>
                    SensitiveWordUtil.initWordTypeMap(wordTypeMap)

                    // The type-2 flag is set only after the map has been passed on.
                    SpSensitiveWord.setWordsType2Init(true)
                }
            } catch (e: Exception) {
                // Repeats the same steps on the bundled SensitiveReply.json.
                val wordsStr = SensitiveWordUtil.readJson(context, "SensitiveReply.json")
                val sensitiveBean = Gson().fromJson(wordsStr, SensitiveBean::class.java)
                val decryptWordStr = Base64Util.decodeBase64(sensitiveBean.data)
                val wordTypeMap =
                    Gson().fromJson(decryptWordStr, HashMap::class.java) as HashMap<String, String>
                SensitiveWordUtil.initWordTypeMap(wordTypeMap)

                SpSensitiveWord.setWordsType2Init(true)
                e.printStackTrace()
            }
        }
    }
}
