/*
 * Loads one page of Dalle paint records into the view model's getDalleImageListResult. The page
 * and pageSize are sent encrypted along with the token. The encrypted string reply is decrypted
 * and parsed by Gson, and the record list is published only on success. Every other outcome,
 * including thrown exceptions, publishes null.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintRecordBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Runs inside with(model), so getDalleImageListResult resolves to the given view model's field.
 */
suspend fun dalleImageListRequest(page: Int, pageSize: Int, model: PaintViewModel): Unit = with(model) {
    try {
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = page
        map["pageSize"] = pageSize
        val service = RetrofitUtils.getService(PaintService::class.java)
        val loginResponse: DataResult<String?> = service.getDalleImgList(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance()
                .encryptMap(Gson().toJson(map))
        )
        // The response payload is encrypted and must be decrypted before parsing
        val type = object : TypeToken<Result<DallePaintRecordBean>>() {}.type
        // If the response data is null, the cast to String throws, and the catch block below then
        // publishes null.
        val result: Result<DallePaintRecordBean> = Gson().fromJson(
            CryptoOffsiteUtils.getInstance()
                .decrypt(loginResponse.data as String), type
        )
        if (result.resultCode == 1 && result.resultBody != null && result.resultBody?.list != null) {
            getDalleImageListResult.value = result.resultBody?.list
        } else {
            getDalleImageListResult.value = null
        }
    } catch (e: Exception) {
        getDalleImageListResult.value = null
    }
}
