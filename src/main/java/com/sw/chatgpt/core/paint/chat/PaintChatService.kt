/*
 * Declares the Retrofit contract for drawing, invitation, usage-limit and word-check requests.
 * Each suspend method issues a POST with the caller's token in a header. All but getLimitCount
 * also send a HashMap as the request body. Responses come back wrapped in BodyResult with a typed
 * payload, or in NoBodyResult.
 */
package com.sw.chatgpt.core.paint.chat

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every method is suspend, so calls must be made from a coroutine.
 */
interface PaintChatService {

    /**
     * Returns a PaintDrawIdBean; the keys in the map come from callers and nothing here checks
     * them.
     */
    @POST("chat/assitTencentAiDraw")
    suspend fun assitTencentAiDraw(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PaintDrawIdBean>

    /**
     * The method name ends in ById but the path does not, so the id has to travel inside the body
     * map.
     */
    @POST("chat/getTencentAiDrawInfo")
    suspend fun getTencentAiDrawInfoById(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<CharacterPaintResultBean>

    //获取邀请用户信息
    @POST("chat/getInvitedUserInfo")
    suspend fun getInvitedUserInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<InviteUserBean>

    //用户绑定邀请
    @POST("chat/invitedUser")
    suspend fun invitedUser(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    //查询限制次数
    @POST("chat/getLimitCount")
    suspend fun getLimitCount(@Header("token") token: String): BodyResult<CountLimitBean>

    //校验敏感词
    @POST("chat/verifyWord")
    suspend fun verifyWord(
        @Header("token") token: String, @Body map: HashMap<String, Any>,
    ): NoBodyResult

    /**
     * Maps to the sendViolationInfoNew path while the Kotlin name drops the suffix. Unlike
     * sendReturnViolationInfo, it returns a ViolationInfoBean payload.
     */
    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(
        @Header("token") token: String, @Body map: HashMap<String, Any>,
    ): BodyResult<ViolationInfoBean>

    //上报违规词汇
    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(
        @Header("token") token: String, @Body map: HashMap<String, Any>,
    ): NoBodyResult


}
