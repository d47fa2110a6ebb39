/*
 * Retrofit definition for the plaza list, a suspend POST that carries the user token in a header
 * and the parameter map as its body.
 */
package com.sw.chatgpt.core.paint.plaza

import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaintPlazaService {
    //创作广场列表
    @POST(value = "chat/getDrawSquareList")
    suspend fun getDrawSquareList(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PaintPlazaBean>
}
