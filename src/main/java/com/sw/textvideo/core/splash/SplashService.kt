/*
 * Declares the Retrofit POST endpoints used at startup. Login, the app configuration and log
 * submission send a map as the request body, while the AI sound request sends none. Log submission
 * expects no response data. All are suspend functions, so they must be called from coroutines.
 */
package com.sw.textvideo.core.splash

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.basiclib.entity.OpenAdBean
import com.sw.textvideo.bean.LoginBean
import com.sw.textvideo.util.sound.SoundBean

import retrofit2.http.Body
import retrofit2.http.POST

interface SplashService {
    /**
     * 登录
     */
    @POST("chat/loginByPoint")
    suspend fun login(
        @Body map: HashMap<String, Any>
    ): BodyResult<LoginBean>

    /**
     * 获取app后台配置
     */
    @POST("chat/getChatConfig")
    suspend fun showAd(
        @Body map: HashMap<String, Any>
    ): DataResult<OpenAdBean>

    /**
     * AI语音
     */
    @POST("chat/getAiSound")
    suspend fun getAiSound(
    ): BodyResult<SoundBean>

    /**
     * 日志上报
     */
    @POST("chat/submitBackupLog")
    suspend fun submitBackupLog(
        @Body map: HashMap<String, Any>
    ): NoBodyResult
}
