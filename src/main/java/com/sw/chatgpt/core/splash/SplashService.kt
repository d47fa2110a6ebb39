/*
 * Declares the four Retrofit endpoints used by the splash flow: login, opening config (returned as
 * OpenAdBean), backup log submission and AI sound. Each is a suspend POST, so it must be called
 * from a coroutine. The first three send a HashMap as the request body, and getAiSound sends none.
 */
package com.sw.chatgpt.core.splash

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.basiclib.entity.OpenAdBean
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.util.sound.SoundBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface SplashService {
    /**
     * 登录
     */
    @POST("chat/loginNew")
    suspend fun login(@Body map: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * 获取开屏广告
     */
    @POST("chat/getChatConfig")
    suspend fun showAd(@Body map: HashMap<String, Any>): DataResult<OpenAdBean>

    /**
     * 提交备用日志
     */
    @POST("chat/submitBackupLog")
    suspend fun submitBackupLog(@Body map: HashMap<String, Any>): NoBodyResult

    /**
     * 获取AI声音
     */
    @POST("chat/getAiSound")
    suspend fun getAiSound(): BodyResult<SoundBean>
}
