/*
 * Retrofit endpoints that each POST with the caller's token in a token header and return a
 * CryptoBean.
 */
package com.sw.textvideo.core.main.index

import com.sw.basiclib.entity.CryptoBean

import retrofit2.http.Header
import retrofit2.http.POST

interface IndexService {

    @POST("chat/getVideoExamples")
    suspend fun getVideoExamples(@Header("token") token: String): CryptoBean

    @POST("chat/getVideoCases")
    suspend fun getVideoCases(@Header("token") token: String): CryptoBean

}
