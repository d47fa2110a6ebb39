/*
 * Declares the Retrofit endpoints used by the video face-swap screens. Each endpoint is a suspend
 * POST that sends the user's token in a "token" header. Calls that take parameters pass them as a
 * HashMap, which the converter the Retrofit instance is built with turns into the request body.
 * Results come back in one of three forms: a typed BodyResult, a NoBodyResult when only the status
 * matters, or a raw CryptoBean that callers unpack themselves.
 */
package com.sw.chatgpt.core.video

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoReturnBean
import com.sw.chatgpt.core.video.bean.QueryVideoFusionResultBean
import com.sw.chatgpt.core.video.bean.VideoFusionResultBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface VideoChangeFaceService {
    @POST("chat/getFaceVideoFusionType")
    suspend fun getFaceVideoFusionType(@Header("token") token: String): CryptoBean

    @POST("chat/getFaceVideoFusionTemplate")
    suspend fun getFaceVideoFusionTemplate(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): CryptoBean

    @POST("chat/faceFusion")
    suspend fun faceFusion(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<VideoFusionResultBean>

    /**
     * Takes the same kind of map body as faceFusion, but it yields a QueryVideoFusionResultBean
     * instead of a VideoFusionResultBean.
     */
    @POST("chat/queryFaceFusion")
    suspend fun queryFaceFusion(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<QueryVideoFusionResultBean>

    @POST("chat/queryFaceFusionList")
    suspend fun queryFaceFusionList(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): CryptoBean

    @POST("chat/deleteFaceFusion")
    suspend fun deleteFaceFusion(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): NoBodyResult

    @POST("chat/getUserPoint")
    suspend fun getUserPoint(@Header("token") token: String): CryptoBean

    /**
     * The Kotlin name does not match the path: getPaintConfig posts to chat/getIntegralConfig and
     * yields a PaintConfigBean.
     */
    @POST("chat/getIntegralConfig")
    suspend fun getPaintConfig(@Header("token") token: String): BodyResult<PaintConfigBean>

    /**
     * This is a multipart upload. The caller builds the MultipartBody.Part with its content, form
     * name and file name, and the token still goes in a header.
     */
    @POST("chat/aigcVerifyImg")
    @Multipart
    suspend fun aigcVerifyImg(
        @Header("token") token: String,
        @Part file: MultipartBody.Part
    ): BodyResult<UploadPhotoReturnBean>

    @POST("chat/advice")
    suspend fun advice(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<VideoFusionResultBean>
}
