/*
 * Fetches the user's wish list by posting the stored token through the wish service and returns
 * the wrapped result as received.
 */
package com.sw.chatgpt.core.wish

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.wish.entity.WishListBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取心愿单
 */
suspend fun getWishListRequest(): BodyResult<WishListBean> {
    val httpService = RetrofitUtils.getService(WishListService::class.java)
    return httpService.getWishesList(SpUser.getToken())
}
