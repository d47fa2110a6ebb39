/*
 * Declares the Retrofit endpoints for the photo-painting feature as suspend functions, so callers
 * must invoke them from a coroutine. Every call uses POST and sends the user token in a "token"
 * header. Request parameters travel either as a HashMap request body or, for the photo upload, as
 * a single multipart file part.
 */
package com.sw.chatgpt.core.photo_album

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoReturnBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Seven of the nine calls return a CryptoBean. The upload instead returns a typed BodyResult of
 * UploadPhotoReturnBean, and deleteModelRecord returns a NoBodyResult. getModelPic and
 * getAigcImagesResultByUserId take no body, only the token.
 */
interface PaintPhotoService {

    /**
     * 获取绘图模版
     */
    @POST("chat/getModelPic")
    suspend fun getModelPic(@Header("token") token: String): CryptoBean

    /**
     * 提交训练素材
     */
    @Multipart
    @POST("chat/aigcVerifyImg")
    suspend fun aigcVerifyImg(
        @Header("token") token: String,
        @Part file: MultipartBody.Part
    ): BodyResult<UploadPhotoReturnBean>

    /**
     * 获取绘画记录
     */
    @POST("chat/getAigcImagesResult")
    suspend fun getAigcImagesResult(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * 根据用户id获取绘画记录图片
     */
    @POST("chat/getAigcImagesResultByUserId")
    suspend fun getAigcImagesResultByUserId(@Header("token") token: String): CryptoBean

    /**
     * 获取模型训练记录
     */
    @POST("chat/getModelRecord")
    suspend fun getModelTrainPage(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * 删除模型训练记录
     */
    @POST("chat/deleteModelRecord")
    suspend fun deleteModelRecord(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 创建绘画任务
     */
    @POST("chat/doAigcImageCreate")
    suspend fun doAigcImageCreate(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * 获取模型子模版
     */
    @POST("chat/getModelPicChild")
    suspend fun getModelPicChild(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * 发起绘画任务
     */
    @POST("chat/doAigcImages")
    suspend fun doAigcImages(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

}
