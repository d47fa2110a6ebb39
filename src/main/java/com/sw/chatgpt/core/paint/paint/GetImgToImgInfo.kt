/*
 * Requests image-to-image details for one id. The id goes into a single-key map, which Gson
 * serializes to JSON and CryptoOffsiteUtils encrypts. That payload is sent with the user token,
 * and the BodyResult comes back to the caller undecoded.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.PicturePaintResultBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun imgToImgInfoRequest(id: String): BodyResult<PicturePaintResultBean> {
    val map: MutableMap<String, Any> = HashMap()
    map["id"] = id
    val service = RetrofitUtils.getService(PaintService::class.java)
    return service.getImgToImgInfo(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance()
            .encryptMap(Gson().toJson(map))
    )
}
