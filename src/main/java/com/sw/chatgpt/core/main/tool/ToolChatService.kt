/*
 * Declares the Retrofit endpoints used by the tool chat for the limit count, word verification and
 * two violation reports. Every call is a suspend POST that sends the caller's token in the "token"
 * header. The three calls that take a body send a nullable string-keyed map, and only
 * getLimitCount and sendViolationInfo return typed data.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ToolChatService {

    //获取次数
    @POST("chat/getLimitCount")
    suspend fun getLimitCount(
        @Header("token") token: String,
    ): BodyResult<CountLimitBean>


    // 发送一个内容验证一个内容
    @POST("chat/verifyWord")
    suspend fun verifyWord(
        @Header("token") token: String,
        @Body param: HashMap<String, Any>?
    ): NoBodyResult

    // 返回后端是否涉黄涉政
    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(
        @Header("token") token: String,
        @Body param: HashMap<String, Any>?
    ): NoBodyResult

    // 返回后端是否涉黄涉政
    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(
        @Header("token") token: String,
        @Body param: HashMap<String, Any>?
    ): BodyResult<ViolationInfoBean>

}
