/*
 * Polls a paint job by id and posts the outcome to the view model's getMjResult. The id goes out
 * as an encrypted Gson map along with the stored token. While the in-progress message comes back,
 * a placeholder bean with status 1 is posted.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintResultBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun mjInfoRequest(id: String, model: PaintViewModel): Unit = with(model) {
    try {
        val map = HashMap<String, Any>()
        map["id"] = id
        val bodyResult = RetrofitUtils.getService(PaintService::class.java)
            .getMjPaintSendResult(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        if (bodyResult.resultCode == 1) {
            if (bodyResult.resultMsg == "生成中") {
                val bean = MjPaintBean()
                bean.status = 1
                getMjResult.value = bean
                return
            }
            // On success, the record is posted only when a body exists. A failed result code or
            // any exception posts null.
            if (bodyResult.resultBody != null) {
                getMjResult.value = bodyResult.resultBody.chatMjRecord
            }
        } else {
            getMjResult.value = null
        }
    } catch (e: Exception) {
        getMjResult.value = null
    }
}
