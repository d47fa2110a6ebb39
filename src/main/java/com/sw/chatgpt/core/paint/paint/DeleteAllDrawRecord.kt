/*
 * Deletes one item from the combined paint list by choosing a PaintService delete endpoint from
 * the item's type string. Every branch sends the same request: a map holding only the item id,
 * serialized with Gson, passed through encryptMap, and sent with the stored user token.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The if-else chain is the last expression in run, so the branch that runs supplies the returned
 * NoBodyResult.
 */
suspend fun allDrawRecordRequest(bean : AllPaintBean.Item): NoBodyResult = run {
    val map = HashMap<String, Any>()
    map["id"] = bean.id

    // Each record type has its own delete endpoint; unknown types use the AI draw one
    if (bean.type == "1") {
        RetrofitUtils.getService(PaintService::class.java)
            .deleteAIDrawRecord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
    } else if (bean.type == "2") {
        RetrofitUtils.getService(PaintService::class.java)
            .deleteImgToImgRecord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
    } else if (bean.type == "3") {
        // For example, an item whose type is "3" is deleted through deleteMjDrawRecord.
        RetrofitUtils.getService(PaintService::class.java)
            .deleteMjDrawRecord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
    } else if (bean.type == "4") {
        RetrofitUtils.getService(PaintService::class.java)
            .deleteDalleDrawRecord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
    }else {
        // A type such as "5", or a null type, lands here, because Kotlin's == returns false rather
        // than throwing on null.
        RetrofitUtils.getService(PaintService::class.java)
            .deleteAIDrawRecord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
    }

}
