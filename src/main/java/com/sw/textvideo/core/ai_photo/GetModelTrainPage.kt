/*
 * Requests one page of training records from PaintPhotoService, using the same map, Gson JSON and
 * encryptMap path as getModelPicChild but with no id.
 */
package com.sw.textvideo.core.ai_photo

import com.sw.chatgpt.core.photo_album.PaintPhotoService

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取AI图像训练记录
 */
suspend fun getModelTrainPage(
    page: Int,
    pageSize: Int,
): CryptoBean {
    // Only the paging keys are sent, for example page 1 and pageSize 10, and neither value is
    // checked.
    val map = hashMapOf<String, Any>(
        "page" to page,
        "pageSize" to pageSize,
    )

    return RetrofitUtils.getService(PaintPhotoService::class.java)
        .getModelTrainPage(
            token = SpUser.getToken(),
            map = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
}
