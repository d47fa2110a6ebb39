/*
 * Declares the Retrofit POST endpoints used by the text-paint screens. Each takes the user token
 * as a header and is a suspend function, so it must be called from a coroutine. Task creation and
 * task lookup send a HashMap body. getUserPoint returns a raw CryptoBean, while the others are
 * wrapped in BodyResult.
 */
package com.sw.textvideo.core.paint.word_paint

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.core.paint.bean.PaintHotBean
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordStyleBean
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintResultBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.HashMap

interface PaintWordService {

    @POST("chat/tencentAiDrawByPoint")
    suspend fun tencentAiDraw(@Header("token")token: String,
                              @Body param: HashMap<String, Any?>): BodyResult<PaintDrawIdBean>

    @POST("chat/getUserPoint")
    suspend fun getUserPoint(@Header("token")token: String): CryptoBean

    @POST("chat/getTencentAiDrawInfo")
    suspend fun getTencentAiDrawInfoById(@Header("token")token: String,
                                         @Body param: HashMap<String, Any?>): BodyResult<WordPaintResultBean>

    @POST("chat/getAiDrawStyles")
    suspend fun getTencentAiDrawStyle(@Header("token")token: String): BodyResult<PaintWordStyleBean>

    @POST("chat/getAiDrawHotWords")
    suspend fun getTencentAiDrawHotWord(@Header("token")token: String): BodyResult<PaintHotBean>
}
