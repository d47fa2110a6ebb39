package com.sw.textvideo.core.main.mine

import com.sw.basiclib.entity.CryptoBean
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 我的数据service
 */
interface MineService {

    /**
     * 获取用户积分
     */
    @POST("chat/getUserPoint")
    suspend fun getUserPoint(
        @Header("token") token: String
    ): CryptoBean

}
