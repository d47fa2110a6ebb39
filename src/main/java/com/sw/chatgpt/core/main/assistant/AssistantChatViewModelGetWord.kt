/*
 * Fills SensitiveWordUtil's first three word levels and sets SpSensitiveWord's init flag, using
 * the server list when possible and otherwise the bundled SensitiveWord.json. Both sources share
 * one format: a SensitiveBean wrapping an encrypted string that decrypts to a SensitiveArrayBean
 * with three word arrays. The try and catch blocks run identical parse-and-load steps, so a format
 * change must be made in both.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.util.Locale

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * Loads the sensitive-word lists into SensitiveWordUtil, downloading them with a blocking OkHttp
 * call, so it must run off the main thread.
 */
internal class AssistantChatViewModelGetWord(private val request: Request, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        try {
            // execute blocks the calling thread until the response arrives. An HTTP error status
            // does not throw by itself, so only a failed call or a body that fails to parse or
            // decrypt reaches the fallback.
            val body: ResponseBody? = OkHttpClient().newCall(request)
                .execute().body
            val resp: String? = body?.string()
            // A null body or body string skips loading entirely: no fallback runs and the init
            // flag stays unchanged.
            if (resp != null) {
                // Each level collects into its own set, so a word repeated within one type is kept
                // once, while a word listed under two types goes into both sets.
                val level1 = mutableSetOf<String>()
                val level2 = mutableSetOf<String>()
                val level3 = mutableSetOf<String>()

                // The response is a SensitiveBean whose data field is encrypted; it is decrypted
                // and lowercased before parsing into the three word levels.
                val sensitiveBean: SensitiveBean = Gson().fromJson(resp, SensitiveBean::class.java)

                // The whole decrypted text is lowercased, JSON keys included, not just the words.
                val sensitiveArrayBean: SensitiveArrayBean =
                    Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(sensitiveBean.getData())
                            .lowercase(Locale.getDefault()),
                        SensitiveArrayBean::class.java
                    )

                for (item in sensitiveArrayBean.getType_1()) {
                    level1.add(item)
                }

                for (item in sensitiveArrayBean.getType_2()) {
                    level2.add(item)
                }

                for (item in sensitiveArrayBean.getType_3()) {
                    level3.add(item)
                }

                // Levels are replaced only after all three lists parsed, and the init flag is set
                // last so readers never see it true before the words are loaded.
                SensitiveWordUtil.initLevel1(level1)
                SensitiveWordUtil.initLevel2(level2)
                SensitiveWordUtil.initLevel3(level3)
                SpSensitiveWord.setWordsInit(true)
            }
        } catch (e: Exception) {
            // Fall back to the bundled word list
            val jsonString = SensitiveWordUtil.readJson(context, "SensitiveWord.json")

            // A failure while reading or parsing the bundled file is not caught and leaves invoke
            // with an exception; if it happens before initLevel1, the levels stay as they were.
            val level1 = mutableSetOf<String>()
            val level2 = mutableSetOf<String>()
            val level3 = mutableSetOf<String>()

            val sensitiveBean: SensitiveBean = Gson().fromJson(jsonString, SensitiveBean::class.java)

            val sensitiveArrayBean: SensitiveArrayBean =
                Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(sensitiveBean.getData())
                        .lowercase(Locale.getDefault()),
                    SensitiveArrayBean::class.java
                )

            for (item in sensitiveArrayBean.getType_1()) {
                level1.add(item)
            }

            for (item in sensitiveArrayBean.getType_2()) {
                level2.add(item)
            }

            for (item in sensitiveArrayBean.getType_3()) {
                level3.add(item)
            }

            SensitiveWordUtil.initLevel1(level1)
            SensitiveWordUtil.initLevel2(level2)
            SensitiveWordUtil.initLevel3(level3)
            // The flag is also set after the bundled words load, so it shows that some list was
            // loaded, not that the server copy was.
            SpSensitiveWord.setWordsInit(true)

            // Printed only after the fallback has fully loaded.
            e.printStackTrace()
        }
    }

}
