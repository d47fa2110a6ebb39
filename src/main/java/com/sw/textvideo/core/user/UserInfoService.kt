/*
 * A Retrofit interface of suspend calls to the login and chat endpoints. login posts its map as
 * the request body, and every other call sends the token in a "token" header.
 */
package com.sw.textvideo.core.user

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.user.bean.ChatPraiseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.HashMap

interface UserInfoService {

    @POST("chat/loginByPoint")
    suspend fun login(@Body map: HashMap<String, Any>?): BodyResult<LoginBean>

    @POST("chat/chatCheckStore")
    suspend fun chatCheckStore(@Header("token") token: String?): NoBodyResult

    @POST("chat/updateModule")
    suspend fun addTryCountByPraise(@Header("token") token: String?): NoBodyResult

    /**
     * This call and hasChatPraiseRecord declare nullable results, so callers must handle a null
     * response as well as a null body.
     */
    @GET("chat/getChatPraise")
    suspend fun getChatPraise(@Header("token") token: String?): BodyResult<ChatPraiseBean?>?

    @POST("chat/getModuleList")
    suspend fun hasChatPraiseRecord(@Header("token") token: String?): BodyResult<ChatPraiseRecordBean?>?
}
