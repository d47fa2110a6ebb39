/*
 * Declares the Retrofit endpoints for voice chat: call scene types and lists, speech record
 * logging, and the creation, lookup, update and image check of voice portraits. Every call is a
 * suspend POST that carries the user token in a header, and most send their arguments as a map
 * body. Three return CryptoBean, three a typed BodyResult and two NoBodyResult, so callers unwrap
 * each kind differently.
 */
package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.voice.bean.VoicePictureBean
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitListBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this service.
 */
interface VoiceService {

    /**
     * 获取语音界面的应用场景
     */
    @POST("chat/getChatCallSceneType")
    suspend fun getChatCallSceneType(
        @Header("token") token: String,
    ): CryptoBean

    /**
     * 获取通话应用场景列表
     */
    @POST("chat/getChatCallScene")
    suspend fun getChatCallScene(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>,
    ): CryptoBean


    /**
     * 添加语音消息记录，返回次数限制信息
     */
    @POST("chat/addTtsRecord")
    suspend fun addTtsRecord(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>,
    ): BodyResult<CountLimitBean>

    /**
     * 查询用户拥有的音色列表
     */
    @POST("chat/ai_character/getUserCallCharacter")
    suspend fun queryUserPortraitVoice(
        @Header("token") token: String,
    ): BodyResult<VoicePortraitListBean>


    /**
     * 查询音色的详细信息
     */
    @POST("chat/ai_character/getCallCharacter")
    suspend fun queryPortraitVoice(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>,
    ): CryptoBean

    /**
     * 提交创建一个音色
     */
    @POST("chat/ai_character/callGenerate")
    suspend fun createVoicePortrait(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>,
    ): NoBodyResult

    /**
     * 更新音色形象信息
     */
    @POST("chat/ai_character/updateCallCharacter")
    suspend fun updateVoicePortrait(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>,
    ): NoBodyResult

    /**
     * Sent as multipart form data; Retrofit leaves the part out when file is null.
     */
    @Multipart
    @POST("chat/ai_character/verifyImg")
    suspend fun upVoiceLoadImg(
        @Header("token") token: String,
        @Part file: MultipartBody.Part?,
    ): BodyResult<VoicePictureBean>
}
