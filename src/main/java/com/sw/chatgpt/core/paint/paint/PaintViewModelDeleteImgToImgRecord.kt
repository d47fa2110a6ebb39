/*
 * Deletes one image-to-image record on the server from the IO dispatcher and returns whatever the
 * service call returns.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaintViewModel.deleteImgToImgRecordRequest(bean: PicturePaintBean) = withContext(
    Dispatchers.IO
) {
    // Only the bean's id goes into the body, which is serialized to JSON and encrypted before
    // being sent with the stored user token.
    val map = hashMapOf<String, Any>()
    map["id"] = bean.id
    RetrofitUtils.getService(
        PaintService::class.java
    ).deleteImgToImgRecord(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(
                map
            )
        )
    )
}
