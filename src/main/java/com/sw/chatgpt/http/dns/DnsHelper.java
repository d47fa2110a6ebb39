/*
 * Holds a lazily created singleton that configures the DNSResolver SDK through init. It turns on
 * caching and scheduled prefetch, turns off IPv6 and speed testing, and then preloads a single
 * fixed host name. getInstance does not call init, so callers must call init with a Context before
 * relying on the resolver's configuration.
 */
package com.sw.chatgpt.http.dns;

import android.content.Context;

import com.alibaba.pdns.DNSResolver;

/**
 * @Desc ali云DNS解析
 */
public class DnsHelper {

    private static final String ALIYUN_HOST_NAME = "address.app-host.example";
    private String accountID = "YOUR_ACCOUNT_ID"; // 阿里云账号ID
    private static final int CACHE_MAX_NUMBER = 100;
    /**
     * 60 * 60 gives 3600 seconds, one hour, as the cap passed to setMaxTtlCache.
     */
    private static final int MAX_TTL_CACHE = 60 * 60;
    private static final int MAX_NEGATIVE_CACHE = 30;

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully constructed
     * instance.
     */
    private static volatile DnsHelper instance = null;

    private DnsHelper() {
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        // 初始化httpdns SDK
        DNSResolver.Init(context, accountID);
        // true 为启用短 hit hints
        DNSResolver.setEnableShort(false);
        // false为不使用IPv6,true为使用
        DNSResolver.setEnableIPv6(false);
        // 启用缓存
        DNSResolver.setEnableCache(true);
        // 关闭测速
        DNSResolver.setEnableSpeedTest(false);
        // 开启预解析
        DNSResolver.setEnableSchedulePrefetch(true);
        // 设置MaxTtlCache，单位为秒
        DNSResolver.setMaxTtlCache(MAX_TTL_CACHE);
        // 设置speedPort，是指在几号端口进行测速
        DNSResolver.setSpeedPort(80);
        // 设置最大负缓存数
        DNSResolver.setMaxNegativeCache(MAX_NEGATIVE_CACHE);
        // 设置http协议
        DNSResolver.setSchemaType("http");
        // 设置缓存的大小
        DNSResolver.getInstance().setMaxCacheSize(CACHE_MAX_NUMBER);
        // 预加载的域名列表
        String[] domains = new String[]{ALIYUN_HOST_NAME};
        DNSResolver.getInstance().preLoadDomains(domains);
    }

    public static DnsHelper getInstance() {
        // Double-checked locking: the lock is taken only while instance is still null, and the
        // second check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (DnsHelper.class) {
                if (instance == null) {
                    instance = new DnsHelper();
                }
            }
        }
        return instance;
    }
}
