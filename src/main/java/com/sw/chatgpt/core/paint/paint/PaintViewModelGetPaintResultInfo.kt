/*
 * Fetches one paint result by id and returns the raw BodyResult for the caller to check.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun PaintViewModel.paintResultInfoRequest(id:String): BodyResult<CharacterPaintResultBean> {
    return RetrofitUtils.getService(PaintService::class.java)
        .getTencentAiDrawInfoById(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(HashMap<String,Any>().apply {
                // The id is the map's only key. The map is Gson-serialized and encrypted, then
                // sent with the user token.
                this["id"] = id
            })))
}
