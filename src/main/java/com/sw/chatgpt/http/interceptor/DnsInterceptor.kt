package com.sw.chatgpt.http.interceptor

import android.text.TextUtils
import com.alibaba.pdns.DNSResolver
import com.lanrotro.log.KLog
import com.sw.basiclib.http.BaseHttpConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Only rewrites requests while BaseHttpConfig.IS_EMERGENT is set; otherwise every request passes
 * through unchanged.
 */
class DnsInterceptor : Interceptor {
    private val mDNSResolver = DNSResolver.getInstance()

    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        if (!BaseHttpConfig.IS_EMERGENT) {
            return chain.proceed(originalRequest)
        }

        val ipv4ByHost = mDNSResolver.getIPV4ByHost(originalRequest.url.host)
        // A null or empty lookup result keeps the original host name, so requests still go out
        // when the resolver has no answer; so does HTTPS, whose certificate names the host.
        if (ipv4ByHost == null || TextUtils.isEmpty(ipv4ByHost) || originalRequest.isHttps) {
            return chain.proceed(originalRequest)
        }
        KLog.e("silas==mDnsCache IP: $ipv4ByHost")
        // Only the host part changes; scheme, port, path and query are kept from the original URL,
        // and the Host header still names the original host.
        var newUrl = originalRequest.url.newBuilder().host(ipv4ByHost).build()
        val newRequest = originalRequest.newBuilder().url(newUrl).header("Host", originalRequest.url.host).build().newBuilder().build()
        return chain.proceed(newRequest)
    }


}
