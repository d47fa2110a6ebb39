/*
 * Fetches one page of the user's paint records and returns the raw BodyResult for the caller to
 * inspect.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.CharacterPaintRecordBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun PaintViewModel.paintRecordRequest(page:Int,pageSize:Int): BodyResult<CharacterPaintRecordBean> {
    return RetrofitUtils.getService(PaintService::class.java)
        .getTencentAiDrawInfo(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(HashMap<String,Any>().apply {
                // page and pageSize are put in a map, serialized with Gson and encrypted into the
                // request body. Neither value is range-checked here.
                this["page"] = page
                this["pageSize"] = pageSize
            }))
        )
}
