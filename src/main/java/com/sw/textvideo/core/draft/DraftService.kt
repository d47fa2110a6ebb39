/*
 * Declares the two Retrofit POST calls for draft videos: one fetches a list and the other deletes
 * by id. Both send a token header and a map body.
 */
package com.sw.textvideo.core.draft

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DraftService {
    /**
     * Returns a wrapped QueryVideoListBean.
     */
    @POST("chat/queryVideoList")
    suspend fun queryVideoList(
        @Header("token") token: String, @Body map: HashMap<String, Any>
    ): BodyResult<QueryVideoListBean>

    /**
     * Returns no body, only the call's outcome.
     */
    @POST("chat/deleteVideoInfoById")
    suspend fun deleteVideoInfoById(
        @Header("token") token: String, @Body map: HashMap<String, Any>
    ): NoBodyResult
}
