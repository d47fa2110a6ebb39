/*
 * Declares the Retrofit POST endpoints for paint records: list calls per drawing kind plus one for
 * all kinds, a config fetch, and delete-all and delete-one calls per kind. Every method is a
 * suspend function, so it must run in a coroutine, and every one sends the user token in the
 * "token" header. Eleven of the fourteen also send a HashMap body whose keys the caller chooses.
 * The three list calls for DalleImg, MJ and all records return DataResult<String>, so their data
 * is typed as String rather than as a bean.
 */
package com.sw.textvideo.core.paint.record

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.core.paint.bean.PicturePaintRecordBean
import com.sw.textvideo.core.paint.record.bean.CharacterPaintRecordBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Only getPaintConfig and the delete-all calls for 立绘 and 图生图 records send no body. The DalleImg
 * and MJ delete-all calls do send one, so callers must supply params there too. The 立绘 and 图生图
 * list calls return typed BodyResult beans, and every delete returns NoBodyResult.
 */
interface PaintRecordService {

    /**
     * ai绘画列表
     */

    @POST("chat/getUserTencentAiDrawList")
    suspend fun getTencentAiDrawInfo(
        @Header("token") token: String, @Body body: HashMap<String, Any>
    ): BodyResult<CharacterPaintRecordBean>

    /**
     * 图生图列表
     */

    @POST("chat/getUserTencentImgToImgList")
    suspend fun getUserTencentImgToImgList(
        @Header("token") token: String, @Body params: HashMap<String, Any>
    ): BodyResult<PicturePaintRecordBean>

    /**
     * 获取 DalleImg 图片生成的记录
     */
    @POST("chat/getAiDraw3InfoPage")
    suspend fun getDalleImgList(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): DataResult<String>

    /**
     * 获取 MJ 图片生成的记录
     */
    @POST("chat/getAiDraw4InfoPage")
    suspend fun getMjImgList(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): DataResult<String>

    /**
     * 获取所有 图片生成的记录
     */
    @POST("chat/getAllImagesResultByUserId")
    suspend fun getAllPaintDrawInfo(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): DataResult<String>

    /**
     * 获取绘画配置
     */
    @POST("chat/getIntegralConfig")
    suspend fun getPaintConfig(
        @Header("token") headerToken: String
    ): BodyResult<PaintConfigBean>

    /**
     * 删除所有 立绘 图片生成的记录
     */
    @POST("chat/deleteAIDrawRecordAll")
    suspend fun deleteAIDrawRecordAll(
        @Header("token") headerToken: String
    ): NoBodyResult

    /**
     * 删除所有 图生图 生成的记录
     */
    @POST("chat/deleteImgToImgRecordAll")
    suspend fun deleteImgToImgRecordAll(
        @Header("token") headerToken: String
    ): NoBodyResult

    /**
     * 删除所有 DalleImg 图片生成的记录
     */
    @POST("chat/deleteChatDallRecordByUserId")
    suspend fun deleteDalleDrawRecordAll(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 删除所有 MJ 图片生成的记录
     */
    @POST("chat/deleteMjRecordByUserId")
    suspend fun deleteMjDrawRecordAll(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 删除 立绘 图片生成的记录
     */
    @POST("chat/deleteAIDrawRecord")
    suspend fun deleteAIDrawRecord(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 删除 图生图 图片生成的记录
     */
    @POST("chat/deleteImgToImgRecord")
    suspend fun deleteImgToImgRecord(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 删除 DalleImg 图片生成的记录
     */
    @POST("chat/deleteChatDallRecordById")
    suspend fun deleteDalleDrawRecord(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 删除 MJ 图片生成的记录
     */
    @POST("chat/deleteMjRecordById")
    suspend fun deleteMjDrawRecord(
        @Header("token") headerToken: String, @Body params: HashMap<String, Any>
    ): NoBodyResult

}
