/*
 * Requests one page of children for the given id from PaintPhotoService and returns the service's
 * CryptoBean unchanged, with no decoding done here.
 */
package com.sw.textvideo.core.ai_photo

import com.sw.chatgpt.core.photo_album.PaintPhotoService

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取AI图像子模板
 */
suspend fun getModelPicChild(
    id: Int,
    page: Int,
    pageSize: Int,
): CryptoBean {
    // The values go out as one JSON object through encryptMap, such as id 5, page 1, pageSize 20,
    // with no range checks.
    val map = hashMapOf<String, Any>(
        "id" to id,
        "page" to page,
        "pageSize" to pageSize,
    )

    // The token is read from SpUser on each call.
    return RetrofitUtils.getService(PaintPhotoService::class.java)
        .getModelPicChild(
            token = SpUser.getToken(),
            map = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
}
