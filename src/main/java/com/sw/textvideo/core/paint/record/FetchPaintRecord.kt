/*
 * Requests one page of character paint records: page and pageSize are put in a map, serialized to
 * JSON, encrypted, and sent with the user token.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.paint.record.bean.CharacterPaintRecordBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getPaintRecordRequest(
    page: Int,
    pageSize: Int
): BodyResult<CharacterPaintRecordBean> {
    val map = hashMapOf<String, Any?>().apply {
        put("page", page)
        put("pageSize", pageSize)
    }
    // The service's BodyResult is returned as is, and any decryption or checking is left to the
    // caller.
    return RetrofitUtils.getService(PaintRecordService::class.java).getTencentAiDrawInfo(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance()
            .encryptMap(Gson().toJson(map))
    )
}
