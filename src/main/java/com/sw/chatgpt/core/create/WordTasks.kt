/*
 * Builds thread bodies that load the sensitive-word lists. Each body first tries a blocking OkHttp
 * download. If the download, parsing or loading throws at any point, it runs the same load again
 * on the bundled asset JSON. The level lists are decrypted and lowercased, and the reply list is
 * Base64-decoded; each is parsed with Gson and handed to SensitiveWordUtil. The level and reply
 * loaders then set their SpSensitiveWord flags, so other code can tell that loading finished.
 */
package com.sw.chatgpt.core.create

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Loads a word list downloaded with a blocking call, or the bundled asset of the same list when
 * any step fails; runs on a worker thread.
 */
private fun loadWords(request: Request, context: Context, asset: String, load: (SensitiveBean) -> Unit): () -> Unit = {
    try {
        // A null body, a network error, bad JSON, or any throw inside load itself all fall through
        // to the asset branch below. If load fails partway, the lists it already set are set again
        // from the asset.
        load(Gson().fromJson(OkHttpClient().newCall(request).execute().body!!.string(), SensitiveBean::class.java))
    } catch (e: Exception) {
        load(Gson().fromJson(SensitiveWordUtil.readJson(context, asset), SensitiveBean::class.java))
        e.printStackTrace()
    }
}

/**
 * Decrypts the bean's data and lowercases the result using the device's default locale.
 */
private fun decryptLower(bean: SensitiveBean) =
    CryptoOffsiteUtils.getInstance().decrypt(bean.data).lowercase(Locale.getDefault())

/**
 * 一~三级敏感词
 */
fun wordTask(request: Request, context: Context) = loadWords(request, context, "SensitiveWord.json") {
    val words = Gson().fromJson(decryptLower(it), SensitiveArrayBean::class.java)
    SensitiveWordUtil.initLevel1(words.type_1.toSet())
    SensitiveWordUtil.initLevel2(words.type_2.toSet())
    SensitiveWordUtil.initLevel3(words.type_3.toSet())
    SpSensitiveWord.setWordsInit(true)
}

/**
 * 二级词的回复文案，data 为 Base64
 */
fun type2WordTask(request: Request, context: Context) = loadWords(request, context, "SensitiveReply.json") {
    val map: HashMap<String, String> = Gson().fromJson(Base64Util.decodeBase64(it.data),
        object : TypeToken<HashMap<String, String>>() {}.type)
    SensitiveWordUtil.initWordTypeMap(map)
    SpSensitiveWord.setWordsType2Init(true)
}

/**
 * 四级：当前渠道的词，渠道不在列表中时不加载
 */
fun channelWordTask(request: Request, context: Context) = loadWords(request, context, "channelRsaWord.json") {
    // Keys of the decrypted object are channel names. A missing key makes optJSONArray return
    // null, which skips initLevel4 and leaves level 4 as it was; no init flag is set in either
    // case.
    JSONObject(decryptLower(it)).optJSONArray(ChannelHelper.getChannel())?.let { array ->
        SensitiveWordUtil.initLevel4((0 until array.length()).map(array::getString).toSet())
    }
}
