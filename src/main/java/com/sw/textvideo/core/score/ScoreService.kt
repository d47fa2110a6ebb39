/*
 * Declares the Retrofit calls for the points store and the points history. Each is a suspend POST
 * that sends the session token in a token header. getPointProducts and getPointList return a
 * CryptoBean rather than a typed body. The order calls create a WeChat or Alipay points order from
 * a request map, and each matching query call returns a BodyResult<LoginBean>.
 */
package com.sw.textvideo.core.score

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ScoreService {

    @POST("chat/getPointProducts")
    @JvmSuppressWildcards
    suspend fun getPointProducts(
        @Header("token")
        token: String,
    ): CryptoBean

    @POST("chat/createWxPointOrder")
    @JvmSuppressWildcards
    suspend fun createWxPointOrder(
        @Header("token")
        token: String,
        @Body request: HashMap<String, Any>
    ): BodyResult<WXOrderBean>

    @POST("chat/queryWxPointOrder")
    @JvmSuppressWildcards
    suspend fun queryWxPointOrder(
        @Header("token")
        token: String,
        @Body request: HashMap<String, Any>
    ): BodyResult<LoginBean>

    @POST("chat/createAliPayPointOrder")
    @JvmSuppressWildcards
    suspend fun createAliPointOrder(
        @Header("token")
        token: String,
        @Body request: HashMap<String, Any>
    ): BodyResult<AliOrderBean>

    @POST("chat/queryAlipayPointOrder")
    @JvmSuppressWildcards
    suspend fun queryAlipayPointOrder(
        @Header("token")
        token: String,
        @Body request: HashMap<String, Any>
    ): BodyResult<LoginBean>

    @POST("chat/getPointList")
    @JvmSuppressWildcards
    suspend fun getPointList(
        @Header("token")
        token: String,
        @Body request: HashMap<String, Any>
    ): CryptoBean
}
