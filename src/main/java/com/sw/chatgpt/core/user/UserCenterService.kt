/*
 * Declares the chat/ user-center endpoints as Retrofit suspend functions, so each call must run
 * inside a coroutine. Every call except login carries the token as a header, and calls with inputs
 * send a HashMap body that the configured converter serializes. Responses that carry data are
 * typed as BodyResult of a bean, and the rest as NoBodyResult. AliLoginInfoBean has no import, so
 * it resolves from this same package.
 */
package com.sw.chatgpt.core.user

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.user.bean.ChatPraiseBean
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserCenterService {

    @POST("chat/loginNew")
    suspend fun login(
        @Body mapBody: java.util.HashMap<String, Any>
    ): BodyResult<LoginBean>

    @POST("chat/sendCaptcha")
    suspend fun sendCaptcha(
        @Header("token") token: String?,
        @Body mapBody: java.util.HashMap<String, Any>
    ): NoBodyResult

    @POST("chat/chatCheckStore")
    suspend fun chatCheckStore(
        @Header("token") token: String?,
    ): NoBodyResult

    @POST("chat/getAlipayInfo")
    suspend fun getAlipayInfo(
        @Header("token") token: String?,
        @Body mapBody: java.util.HashMap<String, Any>
    ): BodyResult<AliLoginInfoBean>

    @GET("chat/getChatPraise")
    suspend fun getChatPraise(
        @Header("token") token: String?,
    ): BodyResult<ChatPraiseBean>

    @POST("chat/addTryCountByPraise")
    suspend fun addTryCountByPraise(
        @Header("token") token: String?,
        @Body mapBody: java.util.HashMap<String, Any>
    ):NoBodyResult

    @POST("chat/addTryCountByAD")
    suspend fun addTryCountByAd(
        @Header("token") token: String?,
        @Body mapBody: java.util.HashMap<String, Any>
    ):NoBodyResult

    @POST("chat/hasChatPraiseRecord")
    suspend fun hasChatPraiseRecord(
        @Header("token") token: String?,
    ): BodyResult<ChatPraiseRecordBean>

}
