/*
 * Requests one page of the video list, sending the token and the Gson JSON of the parameters
 * through encryptMap to TextVideoService.
 */
package com.sw.textvideo.core.text_video

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.chatgpt.http.RetrofitUtils
import java.util.HashMap

/**
 * 查询视频列表
 */
suspend fun queryVideoListBlock(
    page: Int,
    pageSize: Int): BodyResult<QueryVideoListBean> {

    val map = HashMap<String, Any>()
    map["page"] = page
    map["pageSize"] = pageSize
    // draft is always 0; for page 2 and size 20 the JSON holds page 2, pageSize 20 and draft 0,
    // with keys in HashMap order.
    map["draft"] = 0

    return RetrofitUtils.getService(TextVideoService::class.java).queryVideoList(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(map)
        )
    )
}
