/*
 * Loads one page of Mj paint records into the view model's getMjImageListResult. The paging
 * arguments are serialized, encrypted and sent with the user token. The encrypted reply string is
 * decrypted and parsed by Gson into a Result. Only a successful result with a list is published,
 * and anything else, including thrown exceptions, sets null.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintRecordBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Runs inside with(model), so getMjImageListResult refers to the given view model's field.
 */
suspend fun mjImageListRequest(page: Int, pageSize: Int, model: PaintViewModel): Unit = with(model) {
    try {
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = page
        map["pageSize"] = pageSize
        val service = RetrofitUtils.getService(PaintService::class.java)
        val loginResponse: DataResult<String?> = service.getMjImgList(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance()
                .encryptMap(Gson().toJson(map))
        )
        // The response payload is encrypted and must be decrypted before parsing
        val type = object : TypeToken<Result<MjPaintRecordBean>>() {}.type
        val result: Result<MjPaintRecordBean> = Gson().fromJson(
            CryptoOffsiteUtils.getInstance()
                .decrypt(loginResponse.data as String), type
        )
        // A resultCode other than 1, or a missing body or list, counts as failure and clears the
        // result to null.
        if (result.resultCode == 1 && result.resultBody != null && result.resultBody?.list != null) {
            getMjImageListResult.value = result.resultBody?.list
        } else {
            getMjImageListResult.value = null
        }
    } catch (e: Exception) {
        getMjImageListResult.value = null
    }
}
