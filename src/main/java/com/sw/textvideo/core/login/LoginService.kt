/*
 * Declares the Retrofit suspend POST calls for login and captcha sending; each sends a map body,
 * and sendCaptcha also sends a token header.
 */
package com.sw.textvideo.core.login

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.LoginBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginService {
    /**
     * 登录
     */
    @POST("chat/loginByPoint")
    suspend fun login(@Body hashMap: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * 获取验证码
     */
    @POST("chat/sendCaptcha")
    suspend fun sendCaptcha(@Header("token")token:String, @Body hashMap: HashMap<String, Any>): NoBodyResult

}
