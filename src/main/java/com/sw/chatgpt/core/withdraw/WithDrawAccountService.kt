/*
 * Declares three Retrofit POST endpoints for account cancellation: fetching cancellation info,
 * submitting a request and revoking it. Each sends the user token as a header and returns
 * NoBodyResult.
 */
package com.sw.chatgpt.core.withdraw

import com.sw.basiclib.entity.NoBodyResult
import retrofit2.http.Header
import retrofit2.http.POST

interface WithDrawAccountService {

    /**
     * 获取注销信息
     */
    @POST("app/getLogoutAccount")
    suspend fun getLogoutAccountInfo(@Header("token")token:String):NoBodyResult

    /**
     * 提交注销申请
     */
    @POST("app/logoutAccount")
    suspend fun getLogoutAccount(@Header("token")token:String):NoBodyResult

    /**
     * 撤销注销申请
     */
    @POST("app/revokeLogout")
    suspend fun revokeLogout(@Header("token")token:String):NoBodyResult
}
