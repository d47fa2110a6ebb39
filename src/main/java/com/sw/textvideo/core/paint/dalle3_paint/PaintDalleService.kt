/*
 * Declares the Retrofit endpoints for the image-drawing feature: listing styles and their
 * sub-styles, loading description text, starting a drawing, checking whether it has finished and
 * refreshing the user's points. Every call is a suspend POST that carries the token in a header,
 * and the parameters of the calls that need them travel as a HashMap body.
 */
package com.sw.textvideo.core.paint.dalle3_paint

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.DataResult
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintDataBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaintDalleService {

    @POST("chat/getDrawStyle")//风格类型
    suspend fun getDallePaintStyle(@Header("token") toKen:String):DataResult<String>

    @POST("chat/getDrawStyleChild")//风格二级分类
    suspend fun getDallePaintStyleChild(@Header("token") toKen:String,
                                   @Body map: HashMap<String, Any>):DataResult<String>

    @POST("chat/getArticleInfoById")//获取描述内容  id
    suspend fun getDalleDescContentIdResult(@Header("token") toKen: String,
                                            @Body map: HashMap<String, Any>): DataResult<String>

    @POST("chat/getPicToArticleInfo")//描述内容
    suspend fun getDalleDescContentResult(@Header("token") toKen: String):DataResult<String>

    /**
     * Starting a drawing and querying it return BodyResult with typed beans, while the style and
     * description calls return DataResult<String>.
     */
    @POST("chat/aiDraw3ByPoint")//发起绘画
    suspend fun getDallePaintSend(@Header("token") toKen: String,
                                  @Body map: HashMap<String, Any>): BodyResult<DallePaintBean>

    @POST("chat/queryAiDraw3Info")//查询绘画是否成功
    suspend fun getDallePaintSendResult(@Header("token") toKen: String,
                                        @Body map: HashMap<String, Any>): BodyResult<DallePaintDataBean>

    /**
     * Unlike the other endpoints, the point refresh takes no body and returns a CryptoBean.
     */
    @POST("chat/getUserPoint")//刷新积分
    suspend fun getUserPoint(@Header("token") toKen: String):CryptoBean


}
