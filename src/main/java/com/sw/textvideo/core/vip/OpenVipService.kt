/*
 * Retrofit service for membership prices, a random image, order creation, payment-status queries
 * and the user's member level. Every call is a suspend function, so it must run inside a
 * coroutine. Every endpoint except getRandomImg sends the login token in a "token" header.
 */
package com.sw.textvideo.core.vip

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both status queries return LoginBean rather than an order type. The two conversion-order
 * endpoints are GETs that carry only the token. The order and query POSTs send the caller's map as
 * the request body. getUserLevel returns a bare CryptoBean, so its caller unwraps it without
 * BodyResult.
 */
interface OpenVipService {

    /**
     * 会员价格接口
     */
    @POST("chat/getMemberMoneyListByAppIdAndChannelNew")
    suspend fun getMemberMoneyList(@Header("token") token: String): BodyResult<VIPBean>

    /**
     * 随机图片接口
     */
    @POST("config/randomImg")
    suspend fun getRandomImg(): BodyResult<RandomImgBean>

    /**
     * 创建微信订单接口
     */
    @POST("chat/createWxOrder")
    suspend fun createWxOrder(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<WXOrderBean>

    /**
     * 查询微信订单支付状态接口
     */
    @POST("chat/queryWxOrder")
    suspend fun queryWxOrder(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * 创建支付宝订单接口
     */
    @POST("chat/createAliPayOrder")
    suspend fun createAliOrder(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<AliOrderBean>

    /**
     * 查询支付宝订单支付状态接口
     */
    @POST("chat/queryAlipayOrder")
    suspend fun queryAlipayOrder(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<LoginBean>


    /**
     * 创建支付宝签约订单接口
     */
    @GET("chat/createAliPayConversionOrder")
    suspend fun createAliPayConversionOrder(@Header("token") token: String): BodyResult<AliOrderBean>

    /**
     * 创建微信签约订单接口
     */
    @GET("chat/createWxConversionOrder")
    suspend fun createWxConversionOrder(@Header("token") token: String): BodyResult<WXOrderBean>

    /**
     * 用户会员级别查询
     */
    @GET("chat/getUserLevel")
    suspend fun getUserLevel(@Header("token") token: String): CryptoBean

}
