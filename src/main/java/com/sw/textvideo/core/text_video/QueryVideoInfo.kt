/*
 * Fetches one video's details by id, sending the token and the Gson JSON of the parameters through
 * encryptMap to TextVideoService.
 */
package com.sw.textvideo.core.text_video

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.chatgpt.http.RetrofitUtils
import java.util.HashMap

/**
 * 根据ID查询视频详情
 */
suspend fun queryVideoInfoByIdBlock(id: Int): BodyResult<QueryVideoBean> {

    val map = HashMap<String, Any>()
    map["id"] = id

    // For id 7 the JSON passed to encryptMap is {"id":7}.
    return RetrofitUtils.getService(TextVideoService::class.java).queryVideoInfoById(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(map)
        )
    )
}
