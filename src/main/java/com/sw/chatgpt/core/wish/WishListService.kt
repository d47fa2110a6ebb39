/*
 * Retrofit endpoints for the wish list. Both are POST calls that carry the user token in a "token"
 * header, and only the add call sends a body map.
 */
package com.sw.chatgpt.core.wish

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.wish.entity.WishListBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WishListService {

    @POST("app/addWishes")
    suspend fun addWishes(@Header("token") token: String, @Body map: HashMap<String, Any?>): NoBodyResult


    @POST("app/getWishesList")
    suspend fun getWishesList(@Header("token") token: String): BodyResult<WishListBean>

}
