/*
 * Declares the Retrofit endpoints for the AI photo feature. Each one is a suspend POST that sends
 * the session token in a "token" header, so callers run them from a coroutine. Results come back
 * in three shapes: BodyResult wrapping a typed bean, NoBodyResult with no payload, and CryptoBean
 * for the rest, so this interface fixes no payload type for those calls.
 */
package com.sw.textvideo.core.ai_photo

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoReturnBean
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PaintPhotoService {

    /**
     * Multipart upload of a single file part; the reply is parsed as UploadPhotoReturnBean.
     */
    @POST("chat/aigcVerifyImg")
    @Multipart
    suspend fun aigcVerifyImg(
        @Header("token") access_token: String,
        @Part file: MultipartBody.Part
    ): BodyResult<UploadPhotoReturnBean>

    @POST("chat/doAigcImageCreateByPoint")
    suspend fun doAigcImageCreate(
        @Header("token") access_token: String,
        @Body params: HashMap<String, @JvmSuppressWildcards Any>
    ): CryptoBean

    @POST("chat/getAigcImagesResult")
    suspend fun getAigcImagesResult(
        @Header("token") access_token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): CryptoBean


    @POST("chat/getAigcImagesResultByUserId")
    suspend fun getAigcImagesResultByUserId(
        @Header("token") access_token: String
    ): CryptoBean 

 /**
  * Returns a typed PaintConfigBean directly, unlike the CryptoBean calls around it.
  */
 @POST("chat/getIntegralConfig")
    suspend fun getPaintConfig(
        @Header("token") access_token: String
    ): BodyResult<PaintConfigBean>

    @POST("chat/getModelPic")
    suspend fun getModelPic(
        @Header("token") access_token: String
    ): CryptoBean 

    @POST("chat/getModelPicChild")
    suspend fun getModelPicChild(
        @Header("token") access_token: String,
        @Body params: HashMap<String, @JvmSuppressWildcards Any>,

        ): CryptoBean

    @POST("chat/getModelRecord")
    suspend fun getModelTrainPage(
        @Header("token") access_token: String,
        @Body params: HashMap<String, @JvmSuppressWildcards Any>,
    ): CryptoBean

    /**
     * Only success or failure comes back, because NoBodyResult carries no data.
     */
    @POST("chat/deleteModelRecord")
    suspend fun deleteModelRecord(
        @Header("token") access_token: String,
        @Body params: HashMap<String, @JvmSuppressWildcards Any>,
    ): NoBodyResult



    @POST("chat/getUserPoint")
    suspend fun getUserPoint(
        @Header("token") access_token: String
    ): CryptoBean

    @POST("chat/doAigcImagesByPoint")
    suspend fun doAigcImages(
        @Header("token") access_token: String,
        @Body params: HashMap<String, @JvmSuppressWildcards Any>,
    ): CryptoBean
}
