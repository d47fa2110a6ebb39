/*
 * Requests one page of the user's image-to-image records by serializing page and pageSize to JSON,
 * encrypting them, and sending them with the user token.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.PicturePaintRecordBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getUserTencentImgToImgListRequest(
    page: Int, pageSize: Int
): BodyResult<PicturePaintRecordBean> {
    val map = hashMapOf<String, Any?>().apply {
        put("page", page)
        put("pageSize", pageSize)
    }
    // The BodyResult is returned untouched, unlike the Dalle and Mj loaders, which decrypt and
    // parse the reply themselves.
    return RetrofitUtils.getService(PaintRecordService::class.java)
        .getUserTencentImgToImgList(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
}
