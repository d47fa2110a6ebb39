package com.sw.textvideo.core.paint

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.paint.bean.PaintConfigBean
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.core.text_video.bean.SaveVideoContentSectionBean
import com.sw.textvideo.core.text_video.bean.SaveVideoInfoBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 绘画接口
 */
interface PaintService {

    /**
     * mj获取绘画广场分类
     */
    @POST("chat/getInspiralClassInfo")
    suspend fun getMjDrawSquareType(@Header("token") token: String?): DataResult<String>

    /**
     * 获取绘画配置
     */
    @POST("chat/getIntegralConfig")
    suspend fun getPaintConfig(@Header("token") token: String?): BodyResult<PaintConfigBean>

    /**
     * 查询视频列表
     */
    @POST("chat/queryVideoList")
    suspend fun queryVideoList(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): BodyResult<QueryVideoListBean>

    /**
     * 查询视频详情
     */
    @POST("chat/queryVideoInfoById")
    suspend fun queryVideoInfoById(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): BodyResult<QueryVideoBean>

    /**
     * 删除视频
     */
    @POST("chat/deleteVideoInfoById")
    suspend fun deleteVideoInfoById(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): NoBodyResult


    /**
     * 保存视频内容分段
     */
    @POST("chat/saveVideoContentSections")
    suspend fun saveVideoContentSections(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): BodyResult<SaveVideoContentSectionBean>

    /**
     * 保存视频内容
     */
    @POST("chat/saveVideoInfo")
    suspend fun saveVideoInfo(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): BodyResult<SaveVideoInfoBean>

    /**
     * 获取用户积分(加密)
     */
    @POST("chat/getUserPoint")
    suspend fun getUserPoint(@Header("token") token: String?): CryptoBean

    /**
     * 获取视频样式(加密)
     */
    @POST("chat/getVideoStyles")
    suspend fun getVideoStyles(@Header("token") token: String?): CryptoBean

    /**
     * 获取视频背景音乐(加密)
     */
    @POST("chat/getVideoBgms")
    suspend fun getVideoBgms(@Header("token") token: String?): CryptoBean

    /**
     * 获取视频语音类型(加密)
     */
    @POST("chat/getVideoVoices")
    suspend fun getVideoVoices(@Header("token") token: String?): CryptoBean
}
