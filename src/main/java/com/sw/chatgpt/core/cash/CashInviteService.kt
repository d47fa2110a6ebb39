/*
 * Declares the Retrofit calls for invitations, rewards, withdrawals and binding a withdrawal
 * account. Each call is a suspend POST that carries the user token in a token header. The paged
 * lists take their parameters as a HashMap body. The list and info calls return BodyResult
 * wrappers, while bindOpenId returns a NoBodyResult that carries no payload.
 */
package com.sw.chatgpt.core.cash

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.cash.bean.BindingInfoBean
import com.sw.chatgpt.core.cash.bean.CashListBean
import com.sw.chatgpt.core.cash.bean.InviteInfoBean
import com.sw.chatgpt.core.cash.bean.InviteListBean
import com.sw.chatgpt.core.cash.bean.RewardListBean
import com.sw.chatgpt.core.cash.bean.WithDrawListBean
import com.sw.chatgpt.http.HttpConstant
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 邀请好友、奖励与提现
 */
interface CashInviteService {

    @POST(HttpConstant.GET_INVITED_INFO)
    suspend fun getInvitedInfo(@Header("token") token: String): BodyResult<InviteInfoBean>

    @POST(HttpConstant.GET_INVITED_LIST)
    suspend fun getInvitedList(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<InviteListBean>

    @POST(HttpConstant.GET_REWARD_LIST)
    suspend fun getRewardList(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<RewardListBean>

    @POST(HttpConstant.GET_WITH_DRAW_LIST)
    suspend fun getWithDrawList(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<WithDrawListBean>

    /**
     * Returns the withdrawal amounts the user can pick from; only the token header is sent.
     */
    @POST(HttpConstant.GET_WITHDRAW_ITEM)
    suspend fun getWithdrawItem(@Header("token") token: String): BodyResult<CashListBean>

    /**
     * Returns no data; the bound account has to be read back separately through getBindOpenIdInfo.
     */
    @POST(HttpConstant.BIND_OPEN_ID)
    suspend fun bindOpenId(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult

    @POST(HttpConstant.GET_BIND_OPEN_ID_INFO)
    suspend fun getBindOpenIdInfo(@Header("token") token: String): BodyResult<BindingInfoBean>
}
