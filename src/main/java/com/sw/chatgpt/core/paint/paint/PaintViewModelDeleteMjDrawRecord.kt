/*
 * Deletes one Mj draw record on the server from the IO dispatcher and returns the service call's
 * result unchanged.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaintViewModel.deleteMjDrawRecordRequest(bean: MjPaintBean) = withContext(
    Dispatchers.IO
) {
    // The body holds just the bean's id, which is serialized to JSON and encrypted, then sent
    // alongside the stored user token.
    val map = hashMapOf<String, Any>()
    map["id"] = bean.id
    RetrofitUtils.getService(
        PaintService::class.java
    ).deleteMjDrawRecord(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(
                map
            )
        )
    )
}
