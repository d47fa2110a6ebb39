/*
 * Posts the praise type to the user center service with the saved user token and the parameter
 * map, serialised to JSON and encrypted, and returns the result without a body.
 */
package com.sw.chatgpt.core.main.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.user.UserCenterService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 点赞增加对话次数
 */
suspend fun addTryCountByPraise(type: Int): NoBodyResult {
        val paramMap = HashMap<String, Any>()
        // The caller's type is the only parameter sent.
        paramMap["type"] = type
        return RetrofitUtils.getService(UserCenterService::class.java).addTryCountByPraise(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap))
        )
    }
