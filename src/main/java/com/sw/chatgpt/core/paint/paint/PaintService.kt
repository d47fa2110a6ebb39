/*
 * Declares the Retrofit endpoints for the AI painting features: style and prompt lookup,
 * submitting draws, polling results, listing records, deleting them, and uploading an image. Every
 * method is a suspend POST that sends the session token in the "token" header, so calls must run
 * inside a coroutine and need a token first. Several method pairs share one server path
 * (getDrawStyle, getDrawStyleChild, getPicToArticleInfo, getArticleInfoById), so any difference
 * between the two features there must come from the body map or from the caller. Responses come
 * back as typed BodyResult beans, as DataResult<String?> payloads the caller has to parse itself,
 * or as NoBodyResult for deletes.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.bean.CharacterPaintRecordBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.core.paint.bean.PaintHotBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.bean.PaintUpLoadBean
import com.sw.chatgpt.core.paint.bean.PicturePaintRecordBean
import com.sw.chatgpt.core.paint.bean.PicturePaintResultBean
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintDataBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintResultBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * @Description: AI绘画接口
 */
interface PaintService {

    /**
     * Reads the painting configuration from the getIntegralConfig path. It sends only the token,
     * so the server decides what to return from the session alone.
     */
    @POST("chat/getIntegralConfig")
    suspend fun getPaintConfig(
        @Header("token") token: String
    ) : BodyResult<PaintConfigBean>;

    /**
     * 获取麦橘AI绘画图片参数
     */
    @POST("chat/getDrawStyle")
    suspend fun getMjPaintStyle(
        @Header("token") token: String,
    ) : DataResult<String?>;

    /**
     * 获取麦橘AI绘画细节参数
     */
    @POST("chat/getDrawStyleChild")
    suspend fun getMjPaintStyleChild(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ) : DataResult<String?>;

    /**
     * 发送麦橘绘画请求
     */
    @POST("chat/aiDraw4")
    suspend fun getMjPaintSend(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<PaintDrawIdBean>

    /**
     * 麦橘绘画请求结果
     */
    @POST("chat/queryAiDraw4Info")
    suspend fun getMjPaintSendResult(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<MjPaintResultBean>

    /**
     * 获取麦橘绘画记录列表
     */
    @POST("chat/getAiDraw4InfoPage")
    suspend fun getMjImgList(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): DataResult<String?>

    /**
     * 删除麦橘绘画记录
     */
    @POST("chat/deleteMjRecordById")
    suspend fun deleteMjDrawRecord(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): NoBodyResult;

    /**
     * 删除麦橘绘画记录全部
     */
    @POST("chat/deleteMjRecordByUserId")
    suspend fun deleteMjDrawRecordAll(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): NoBodyResult;

    /**
     * 获取麦橘绘画优化描述
     */
    @POST("chat/getPicToArticleInfo")
    suspend fun getMjDescContentResult(
        @Header("token") token: String,
    ) : DataResult<String?>;


    /**
     * 根据id获取麦橘绘画优化描述
     */
    @POST("chat/getArticleInfoById")
    suspend fun getMjDescContentIdResult(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ) : DataResult<String?>;

    /**
     * 获取DALLE绘画图片参数
     */
    @POST("chat/getDrawStyle")
    suspend fun getDallePaintStyle(
        @Header("token") token: String,
    ) : DataResult<String?>;

    /**
     * 获取DALLE绘画细节参数
     */
    @POST("chat/getDrawStyleChild")
    suspend fun getDallePaintStyleChild(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ) : DataResult<String?>;

    /**
     * 发送DALLE绘画请求
     */
    @POST("chat/aiDraw3")
    suspend fun getDallePaintSend(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<DallePaintBean>

    /**
     * 发送DALLE绘画请求结果
     */
    @POST("chat/queryAiDraw3Info")
    suspend fun getDallePaintSendResult(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<DallePaintDataBean>

    /**
     * 获取DALLE绘画记录列表
     */
    @POST("chat/getAiDraw3InfoPage")
    suspend fun getDalleImgList(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): DataResult<String?>

    /**
     * 删除DALLE绘画记录
     */
    @POST("chat/deleteChatDallRecordById")
    suspend fun deleteDalleDrawRecord(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): NoBodyResult;

    /**
     * 删除DALLE绘画记录全部
     */
    @POST("chat/deleteChatDallRecordByUserId")
    suspend fun deleteDalleDrawRecordAll(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): NoBodyResult;

    /**
     * 获取DALLE绘画优化描述
     */
    @POST("chat/getPicToArticleInfo")
    suspend fun getDalleDescContentResult(
        @Header("token") token: String,
    ) : DataResult<String?>;


    /**
     * 根据id获取DALLE绘画优化描述
     */
    @POST("chat/getArticleInfoById")
    suspend fun getDalleDescContentIdResult(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ) : DataResult<String?>;


    /**
     * 根据userId获取全部绘画信息
     */
    @POST("chat/getAllImagesResultByUserId")
    suspend fun getAllPaintDrawInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ) : DataResult<String?>;


    /**
     * 删除图生图记录
     */
    @POST("chat/deleteImgToImgRecord")
    suspend fun deleteImgToImgRecord(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): NoBodyResult;

    /**
     * Unlike deleteMjDrawRecordAll and deleteDalleDrawRecordAll, which both take a body map, this
     * clear-all sends no body. The token alone tells the server which records to remove.
     */
    @POST("chat/deleteImgToImgRecordAll")
    suspend fun deleteImgToImgRecordAll(
        @Header("token") token: String
    ): NoBodyResult;


    /**
     * Deletes chosen records on the deleteAIDrawRecord path, and the body map says which ones.
     * Retrofit turns the map into the request body with whatever converter the Retrofit instance
     * was built with.
     */
    @POST("chat/deleteAIDrawRecord")
    suspend fun deleteAIDrawRecord(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): NoBodyResult;

    /**
     * Clear-all counterpart of deleteAIDrawRecord. Like deleteImgToImgRecordAll, it has no body
     * parameter, so no filter can be sent.
     */
    @POST("chat/deleteAIDrawRecordAll")
    suspend fun deleteAIDrawRecordAll(
        @Header("token") token: String
    ): NoBodyResult;

    /**
     * AI文字绘画图片参数
     */
    @POST("chat/getAiDrawStyles")
    suspend fun getTencentAiDrawStyle(
        @Header("token") token: String
    ): BodyResult<PaintStyleBean>

    /**
     * 图生图图片参数
     */
    @POST("chat/getImgToImgStyles")
    suspend fun getImgToImgStyles(
        @Header("token") token: String,
    ) : BodyResult<PaintStyleBean>

    /**
     * 绘画提示词
     */
    @POST("chat/getAiDrawWords")
    suspend fun getTencentAiDrawWords(
        @Header("token") token: String,
    ) : BodyResult<PaintDescBean>

    /**
     * AI文字绘画热门词
     */
    @POST("chat/getAiDrawHotWords")
    suspend fun getTencentAiDrawHotWord(
        @Header("token") token: String
    ): BodyResult<PaintHotBean>

    @POST("chat/verifyImg")
    @Multipart
    suspend fun verifyImg(
        @Header("token") token: String,
        @Part file : MultipartBody.Part
    ) : BodyResult<PaintUpLoadBean>


    /**
     * Submits a draw request on the tencentAiDraw path. It returns a PaintDrawIdBean, the same
     * type returned by getMjPaintSend and by the image-to-image submit below, so callers can treat
     * these submit responses alike.
     */
    @POST("chat/tencentAiDraw")
    suspend fun tencentAiDraw(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<PaintDrawIdBean>


    /**
     * Image-to-image submit on the tencentImgToImg path; the Kotlin name is spelled
     * tencentImgToTmg. It also returns a PaintDrawIdBean.
     */
    @POST("chat/tencentImgToImg")
    suspend fun tencentImgToTmg(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<PaintDrawIdBean>

    /**
     * This Kotlin method calls the getUserTencentAiDrawList path, while getTencentAiDrawInfoById
     * calls the getTencentAiDrawInfo path. Keep that mapping in mind when matching client methods
     * to server paths. Unlike getMjImgList and getDalleImgList, which return raw strings, it
     * decodes straight into a CharacterPaintRecordBean.
     */
    @POST("chat/getUserTencentAiDrawList")
    suspend fun getTencentAiDrawInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<CharacterPaintRecordBean>

    /**
     * List call for image-to-image records, decoded into a PicturePaintRecordBean. Whatever paging
     * or filter keys the server expects go in the body map, since there are no other parameters.
     */
    @POST("chat/getUserTencentImgToImgList")
    suspend fun getUserTencentImgToImgList(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<PicturePaintRecordBean>

    /**
     * Fetches one text-drawing result from the getTencentAiDrawInfo path as a
     * CharacterPaintResultBean. It is the typed counterpart of what getMjPaintSendResult and
     * getDallePaintSendResult do for their features.
     */
    @POST("chat/getTencentAiDrawInfo")
    suspend fun getTencentAiDrawInfoById(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<CharacterPaintResultBean>

    /**
     * Fetches one image-to-image result as a PicturePaintResultBean. The body map holds the lookup
     * keys, in the same way as getTencentAiDrawInfoById.
     */
    @POST("chat/getImgToImgInfo")
    suspend fun getImgToImgInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>
    ): BodyResult<PicturePaintResultBean>

    /**
     * 获取图片分享标签
     */
    @POST("chat/getDrawSquareType")
    suspend fun getDrawSquareType(
        @Header("token") token: String
    ): BodyResult<PaintPlazaTypeBean>
}
