/*
 * Downloads an encrypted keyword payload and passes the words listed under the app's channel to
 * SensitiveWordUtil.initLevel4. When invoked, it reads the response body as a SensitiveBean,
 * decrypts and lowercases its data, and parses the result as a JSON object. The array under
 * ChannelHelper.getChannel() becomes a HashSet, so duplicate words collapse. Any exception
 * switches to the same steps over the bundled channelRsaWord.json. A null body, or no array for
 * the channel, leaves initLevel4 uncalled.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.lang.reflect.Type
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

internal class ChannelWordTask(private val request: Request, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        try{
            // execute() blocks the calling thread until the response arrives or fails.
            val response = OkHttpClient().newCall(request).execute()
            var myValue = response.body?.string()
            if(myValue != null){
                val set = HashSet<String>()
                val myRootBean = Gson().fromJson(myValue,SensitiveBean::class.java)
                var decodeVal = CryptoOffsiteUtils.getInstance().decrypt(myRootBean.data)
                // Lowercasing covers the whole decrypted text, keys included, before the channel
                // lookup.
                decodeVal = decodeVal.lowercase(Locale.getDefault())
                val jsonField = ChannelHelper.getChannel()
                val jsonObject = JSONObject(decodeVal)
                val jsonArr = jsonObject.optJSONArray(jsonField)
                if(jsonArr != null){
                    val type: Type = ChannelWordServerListType().getType()
                    val list: List<String> = Gson().fromJson(jsonArr.toString(),type)
                    list.forEach { set.add(it) }
                    SensitiveWordUtil.initLevel4(set)
                }
            }
        }catch(e:Exception){
            // fall back to the bundled word list
            val myLocalValue = SensitiveWordUtil.readJson(context!!,"channelRsaWord.json")
            // An exception thrown in this fallback escapes invoke, and the stack trace below is
            // then not printed.
            val set = HashSet<String>()
            val myLocalRootBean = Gson().fromJson(myLocalValue,SensitiveBean::class.java)
            var decodeVal = CryptoOffsiteUtils.getInstance().decrypt(myLocalRootBean.data)
            decodeVal = decodeVal.lowercase(Locale.getDefault())
            val jsonField = ChannelHelper.getChannel()
            val jsonObject = JSONObject(decodeVal)
            val jsonArr = jsonObject.optJSONArray(jsonField)
            if(jsonArr != null){
                val type: Type = ChannelWordBundledListType().getType()
                val list: List<String> = Gson().fromJson(jsonArr.toString(),type)
                list.forEach { set.add(it) }
                SensitiveWordUtil.initLevel4(set)
            }
            e.printStackTrace()
        }
    }
}
