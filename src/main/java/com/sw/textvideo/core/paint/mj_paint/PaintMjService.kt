/*
 * Declares the Retrofit endpoints for the paint feature. Each one is a suspend POST that sends the
 * user token in a "token" header. Most of them take their parameters as a HashMap body. Each
 * returns a wrapper bean from basiclib.
 */
package com.sw.textvideo.core.paint.mj_paint

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintResultBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaintMjService {
    @POST("chat/getDrawStyleChild")
    suspend fun getMjPaintStyleChild(@Header("token") token: String, @Body map: HashMap<String, Any>): DataResult<String>

    @POST("chat/getDrawStyle")
    suspend fun getMjPaintStyle(@Header("token") token: String): DataResult<String>

    /**
     * Returns a job's record as MjPaintResultBean inside BodyResult.
     */
    @POST("chat/queryAiDraw4Info")
    suspend fun getMjPaintSendResult(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<MjPaintResultBean>

    /**
     * Returns a PaintDrawIdBean.
     */
    @POST("chat/aiDraw4ByPoint")
    suspend fun getMjPaintSend(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PaintDrawIdBean>

    @POST("chat/deleteMjRecordByUserId")
    suspend fun deleteMjDrawRecordAll(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    @POST("chat/getPicToArticleInfo")
    suspend fun getMjDescContentResult(@Header("token") token: String): DataResult<String>

    @POST("chat/getArticleInfoById")
    suspend fun getMjDescContentIdResult(@Header("token") token: String, @Body map: HashMap<String, Any>): DataResult<String>

    /**
     * Returns CryptoBean directly instead of one of the result wrappers.
     */
    @POST("chat/getUserPoint")
    suspend fun getUserPoint(@Header("token") token: String): CryptoBean
}
