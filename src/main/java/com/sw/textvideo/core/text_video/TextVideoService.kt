/*
 * Declares the Retrofit calls for the text-to-video feature, and every one is a suspend POST that
 * sends the user token as a token header. Calls that need input take an untyped HashMap body, so
 * the key names are set by callers, not here. Responses come in three forms: BodyResult with a
 * typed bean, NoBodyResult for calls that return no data, and CryptoBean for styles, voices,
 * background music and user points.
 */
package com.sw.textvideo.core.text_video

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.core.text_video.bean.SaveVideoContentSectionBean
import com.sw.textvideo.core.text_video.bean.SaveVideoInfoBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Paths are relative, so the base URL comes from the Retrofit instance that creates this
 * interface; getPaintConfig is served by chat/getIntegralConfig and getAiCreate by
 * chat/createSameVideo, so for these two the Kotlin name and the path differ.
 */
interface TextVideoService {
    //积分配置
    @POST("chat/getIntegralConfig")
    suspend fun getPaintConfig(@Header("token") token: String): BodyResult<PaintConfigBean>

    //视频风格
    @POST("chat/getVideoStyles")
    suspend fun getVideoStyles(@Header("token") token: String): CryptoBean

    //视频配音
    @POST("chat/getVideoVoices")
    suspend fun getVideoVoices(@Header("token") token: String): CryptoBean

    //视频背景音乐
    @POST("chat/getVideoBgms")
    suspend fun getVideoBgms(@Header("token") token: String): CryptoBean

    //保存视频分段内容
    @POST("chat/saveVideoContentSections")
    suspend fun saveVideoContentSections(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<SaveVideoContentSectionBean>

    //保存视频信息
    @POST("chat/saveVideoInfo")
    suspend fun saveVideoInfo(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<SaveVideoInfoBean>

    //创作同款视频
    @POST("chat/createSameVideo")
    suspend fun getAiCreate(
        @Header("token") token: String
    ): NoBodyResult

    //按id查询视频信息
    @POST("chat/queryVideoInfoById")
    suspend fun queryVideoInfoById(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<QueryVideoBean>

    //查询视频列表
    @POST("chat/queryVideoList")
    suspend fun queryVideoList(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<QueryVideoListBean>

    //按id删除视频记录
    @POST("chat/deleteVideoInfoById")
    suspend fun deleteVideoInfoById(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): NoBodyResult

    //获取用户积分
    @POST("chat/getUserPoint")
    suspend fun getUserPoint(
        @Header("token") token: String
    ): CryptoBean
}
