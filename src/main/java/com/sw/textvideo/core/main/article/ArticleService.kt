/*
 * Declares the Retrofit POST to chat/queryVideoList, which sends a token header and an encrypted
 * body and returns a wrapped QueryVideoListBean.
 */
package com.sw.textvideo.core.main.article

import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ArticleService {

    @POST("chat/queryVideoList")
    suspend fun queryVideoList(@Header("token") token: String?, @Body map: HashMap<String, Any>): BodyResult<QueryVideoListBean>
}
