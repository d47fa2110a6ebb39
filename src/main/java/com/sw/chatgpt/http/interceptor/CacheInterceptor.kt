package com.sw.chatgpt.http.interceptor

import com.sw.chatgpt.http.HttpConfig
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * When the network fails, answers from the local cache instead (while HttpConfig.OPEN_WELFARE_CACHE is on).
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            // With the switch off, the network error is rethrown unchanged.
            if (!HttpConfig.OPEN_WELFARE_CACHE) throw e
            // FORCE_CACHE answers only from cache. On a cache miss OkHttp returns a 504 response
            // instead of throwing.
            chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
        }
    }
}
