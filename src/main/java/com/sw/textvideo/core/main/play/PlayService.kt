/*
 * Declares the Retrofit suspend calls for the inspiration-class endpoints, each sending the user
 * token as a header.
 */
package com.sw.textvideo.core.main.play

import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.DataResult
import com.sw.textvideo.core.main.play.bean.PaintCaseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PlayService {
    @GET("chat/getInspiralClassInfo")
    suspend fun getDrawSquareType(
      @Header("token") token:String
    ):CryptoBean

    /**
     * Both list calls target the same path but differ in HTTP method and in result type, a
     * PaintCaseBean page versus a plain string.
     */
    @GET("chat/getInspiralClassById")
    suspend fun getDrawSquareList(
      @Header("token") token:String,
      @Body map: HashMap<String, Any>
    ):DataResult<PaintCaseBean>
      @POST("chat/getInspiralClassById")
      suspend fun getMjDrawSquareList(
          @Header("token") token:String,
          @Body map: HashMap<String, Any>
      ):DataResult<String>
}
