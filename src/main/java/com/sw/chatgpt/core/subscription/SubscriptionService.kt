/*
 * Declares the Retrofit endpoints for the subscription screen. They cover a random image, the
 * membership price list, bottom comments, the per-use price, and WeChat and Alipay order creation
 * and payment checks. Every call is a suspend function returning BodyResult around a bean. Every
 * call except getRandomImg sends the caller's token in a "token" header. Membership orders post a
 * HashMap body, while the conversion order and price calls are GETs carrying only the header.
 */
package com.sw.chatgpt.core.subscription

import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.core.subscription.bean.ConversionPriceBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Paths are relative to the base URL of whichever Retrofit instance creates this interface. Both
 * payment checks, queryWxOrder and queryAlipayOrder, decode into LoginBean rather than an order
 * bean, so a successful check yields the same shape as a login response.
 */
interface SubscriptionService {

    //获取随机图片
    @POST("config/randomImg")
    suspend fun getRandomImg(): BodyResult<RandomImgBean>

    //获取会员类型
    @POST("chat/getMemberMoneyListByAppIdAndChannel")
    suspend fun getMemberMoneyList(@Header("token") token: String): BodyResult<VIPBean>


    //创建微信订单
    @POST("chat/createWxOrder")
    suspend fun createWxOrder(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<WXOrderBean>

    //查询订单是否支付成功 微信
    @POST("chat/queryWxOrder")
    suspend fun queryWxOrder(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<LoginBean>

    //创建支付宝订单
    @POST("chat/createAliPayOrder")
    suspend fun createAliOrder(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<AliOrderBean>

    //查询订单是否支付成功 支付宝
    @POST("chat/queryAlipayOrder")
    suspend fun queryAlipayOrder(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<LoginBean>

    //获取底部评论
    @POST("chat/getAppraiseList")
    suspend fun getAppraiseList(@Header("token") token: String): BodyResult<CommentBean>

    //获取次数特权
    @GET("chat/getConversionPrice")
    suspend fun getConversionPrice(@Header("token") token: String): BodyResult<ConversionPriceBean>

    //创建支付宝订单
    @GET("chat/createAliPayConversionOrder")
    suspend fun createAliPayConversionOrder(@Header("token") token: String): BodyResult<AliOrderBean>

    //创建微信订单
    @GET("chat/createWxConversionOrder")
    suspend fun createWxConversionOrder(@Header("token") token: String): BodyResult<WXOrderBean>
}
