/*
 * Builds the app's OkHttp client and hands it to OkHttpUtils. initHttp calls getOkHttpClient,
 * which reads TIME_OUT for all four timeouts, attaches the disk cache from providesCache and adds
 * the token, cache and DNS interceptors. Set TIME_OUT before initHttp, because it is read only
 * while the client is built.
 */
package com.sw.chatgpt.http

import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.http.interceptor.CacheInterceptor
import com.sw.chatgpt.http.interceptor.DnsInterceptor
import com.sw.chatgpt.http.interceptor.TokenInterceptor
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.OkHttpClient

object HttpConfig {
    /**
     * 是否开启本地福利社缓存
     */
    const val OPEN_WELFARE_CACHE = true
    /**
     * 缓存大小
     */
    const val CACHE_SIZE = 100 * 1024 * 1024

    /**
     * In seconds. callTimeout bounds the whole call, so with 5 the connect, write and read
     * together get 5 s, even though each is also capped at 5 s on its own.
     */
    var TIME_OUT = 5L

    fun getOkHttpClient():OkHttpClient{
        val okHttpClient = OkHttpClient.Builder()
            //设置读取超时时间
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            //设置写的超时时间
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            //设置请求的超时时间
            .callTimeout(TIME_OUT, TimeUnit.SECONDS)
            //设置连接超时时间
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            //设置缓存
            .cache(providesCache())
        // The token interceptor is a network interceptor, so OkHttp skips it when a response comes
        // from the cache. The two application interceptors run in the order added, with
        // CacheInterceptor first. With retries off, one failed connection goes straight to the
        // caller.
        okHttpClient.addNetworkInterceptor(TokenInterceptor().interceptor())
            .retryOnConnectionFailure(false)
            .addInterceptor(CacheInterceptor())//自定义的缓存
            .addInterceptor(DnsInterceptor())//自定义的dns解析
        return okHttpClient.build()
    }

    @JvmStatic
    fun initHttp(){
        OkHttpUtils.initClient(HttpConfig.getOkHttpClient())
    }

    private fun providesCache(): Cache {
        //SD卡下的缓存目录在Android/data/packageName/cache/之下，
        //随着应用的删除而删除，而且在程序的升级覆盖的安装中得以保存。
        //注意：采用getCacheDir()的方法采用的是内部存储的缓存目录，应用被删除也会被删除
        val file = File(MyApplication.getAppContext().externalCacheDir, "SwCache")
        // 100 × 1024 × 1024 = 104,857,600 bytes.
        return Cache(file, CACHE_SIZE.toLong()) //缓存大小为100M
    }
}
