/*
 * Declares the Retrofit endpoints for image-to-image painting: verifying an uploaded source image,
 * listing styles, submitting a task, querying a task's info and reading the user's points. Every
 * call is a suspend POST that carries the login token as a header.
 */
package com.sw.textvideo.core.paint.picture_paint

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureStyleBean
import com.sw.chatgpt.core.paint.bean.PaintUpLoadBean
import com.sw.chatgpt.core.paint.bean.PicturePaintResultBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Submit and query take a free-form map body, with the query returning the task result.
 * getUserPoint returns a CryptoBean instead of a BodyResult.
 */
interface PaintPictureService {

    //上传图片
    @Multipart
    @POST("chat/verifyImg")
    suspend fun verifyImg(@Header("token") token: String,
                          @Part file: MultipartBody.Part
    ) : BodyResult<PaintUpLoadBean>

    //获取图生图风格
    @POST("chat/getImgToImgStyles")
    suspend fun getImgToImgStyles(
        @Header("token") token:String):BodyResult<PaintPictureStyleBean>


    //提交图生图
    @POST("chat/tencentImgToImg")
    suspend fun tencentImgToTmg(
        @Header("token") token:String,
        @Body param: HashMap<String,Any>):BodyResult<PaintDrawIdBean>
    //查询图生图信息
    @POST("chat/getImgToImgInfo")
    suspend fun getImgToImgInfo(
        @Header("token") token:String,
        @Body param: HashMap<String,Any>):BodyResult<PicturePaintResultBean>

    //获取用户点数
    @POST("chat/getUserPoint")
    suspend fun getUserPoint(
        @Header("token") token:String):CryptoBean
}
