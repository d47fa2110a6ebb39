/*
 * Declares the Retrofit endpoints for listing and deleting saved chat-message collections, all as
 * suspend functions that send the user token in a "token" header; listing and single deletion post
 * a map body, while deleting everything is a bodiless GET.
 */
package com.sw.chatgpt.core.collect

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.collect.bean.CollectionListBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CollectionService {

    @POST("chat/getMsgCollections")
    suspend fun getMsgCollections(
        @Header("token") token: String?,
        @Body jsonObject: HashMap<String, Any>
    ): BodyResult<CollectionListBean>

    @POST("chat/deleteMsgCollectionById")
    suspend fun deleteMsgCollectionById(
        @Header("token") token: String?,
        @Body jsonObject: HashMap<String, Any>
    ): NoBodyResult

    /**
     * Unlike the other two calls, this one sends no body, so the token header is the only value
     * the request carries.
     */
    @GET("chat/deleteAllMsgCollections")
    suspend fun deleteAllMsgCollections(
        @Header("token") token: String?,
    ): NoBodyResult
}
