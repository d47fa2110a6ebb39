/*
 * Deletes one video record through TextVideoService. The id is put in a map, turned into JSON,
 * encrypted with encryptMap and sent together with the saved user token.
 */
package com.sw.textvideo.core.text_video

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils

internal class DeleteVideoInfoByIdAction(private val id: Int) {

    suspend operator fun invoke(): NoBodyResult {
        // The request map holds only the single key "id".
        val map = HashMap<String, Any>().also {
            it["id"] = id
        }
        return RetrofitUtils.getService(TextVideoService::class.java)
            .deleteVideoInfoById(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
    }
}
