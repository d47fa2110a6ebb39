package com.sw.chatgpt.core.main

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Blocks on the download, so it runs on the caller's thread. A failed download or decrypt falls
 * back to the bundled file of the same list.
 */
private fun decryptWords(request: Request, context: Context, asset: String): String {
    // Gson gives null for a null body, so reading .data throws here and the catch falls back to
    // the bundled file.
    fun decrypt(json: String?) = CryptoOffsiteUtils.getInstance()
        .decrypt(Gson().fromJson(json, SensitiveBean::class.java).data).lowercase(Locale.getDefault())
    return try {
        decrypt(OkHttpClient().newCall(request).execute().body?.string())
    } catch (e: Exception) {
        e.printStackTrace()
        // An error from the bundled file is not caught and reaches the caller.
        decrypt(SensitiveWordUtil.readJson(context, asset))
    }
}

internal fun fetchRsaWord(request: Request, context: Context) {
    val words = Gson().fromJson(decryptWords(request, context, "SensitiveWord.json"), SensitiveArrayBean::class.java)
    // Levels are replaced one by one, so a missing type_2 throws after level 1 has already
    // changed.
    SensitiveWordUtil.initLevel1(HashSet(words.type_1!!))
    SensitiveWordUtil.initLevel2(HashSet(words.type_2!!))
    SensitiveWordUtil.initLevel3(HashSet(words.type_3!!))
    // Set only after all three levels are loaded.
    SpSensitiveWord.setWordsInit(true)
}

/**
 * The decrypted file is keyed by channel; a channel without a list leaves level 4 as it is.
 */
internal fun fetchChannelRsaWord(request: Request, context: Context) {
    // optJSONArray gives null both for a missing channel and for a non-array value.
    val words = JSONObject(decryptWords(request, context, "channelRsaWord.json"))
        .optJSONArray(ChannelHelper.getChannel()) ?: return
    SensitiveWordUtil.initLevel4((0 until words.length()).mapTo(HashSet()) { words.getString(it) })
}
