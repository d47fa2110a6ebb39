/*
 * Hands out Retrofit service proxies built from one shared instance that is created lazily.
 * Callers only need getService: on the first call retrofit is null, the base URL comparison fails,
 * and the instance is built.
 */
package com.sw.chatgpt.http

import com.sw.chatgpt.http.interceptor.DnsInterceptor
import com.sw.chatgpt.http.interceptor.TokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit on HttpConstant.BASE_URL. updateRetrofit rebuilds it with the current base URL and
 * HttpConfig.TIME_OUT; getService also rebuilds it when BASE_URL has changed since.
 */
object RetrofitUtils {
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun updateRetrofit() {
        // DnsInterceptor is an application interceptor, so it sees each call once. The token
        // interceptor is a network interceptor, so it runs for every request OkHttp sends,
        // including redirects.
        val client = OkHttpClient.Builder()
            .readTimeout(HttpConfig.TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(HttpConfig.TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(HttpConfig.TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(DnsInterceptor())
            .addNetworkInterceptor(TokenInterceptor().interceptor())
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(HttpConstant.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T {
        // This is a string comparison, so BASE_URL must be written exactly as HttpUrl prints it
        // for the cached instance to be reused.
        if (retrofit?.baseUrl()?.toString() != HttpConstant.BASE_URL) updateRetrofit()
        return retrofit!!.create(service)
    }
}
