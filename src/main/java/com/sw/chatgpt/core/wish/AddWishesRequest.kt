/*
 * Builds a body map holding the configured app id and the wish text, then posts it with the stored
 * user token through the wish service.
 */
package com.sw.chatgpt.core.wish

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 添加心愿单
 */
suspend fun addWishesRequest(content: String): NoBodyResult {
    val map = HashMap<String, Any?>()
    map["appId"] = ConfigManager.getInstance().AD_ID
    map["content"] = content

    val httpService = RetrofitUtils.getService(WishListService::class.java)
    return httpService.addWishes(SpUser.getToken(), map)
}
