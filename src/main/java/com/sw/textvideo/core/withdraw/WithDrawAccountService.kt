/*
 * Declares the Retrofit endpoints used by the account-deletion screen. Each one is a suspend POST
 * that sends the session token in a "token" header and returns a NoBodyResult.
 */
package com.sw.textvideo.core.withdraw

import com.sw.basiclib.entity.NoBodyResult
import retrofit2.http.Header
import retrofit2.http.POST

interface WithDrawAccountService {

    @POST("app/logoutAccount")
    suspend fun getLogoutAccount(@Header("token") token: String): NoBodyResult

    @POST("chat/ai_character/logout")
    suspend fun getLogoutAccountRight(@Header("token") token: String): NoBodyResult

    @POST("app/getLogoutAccount")
    suspend fun getLogoutAccountInfo(@Header("token") token: String): NoBodyResult

    /**
     * 撤销注销申请
     */
    @POST("app/revokeLogout")
    suspend fun revokeLogout(@Header("token") token: String): NoBodyResult

}
