/*
 * Stand-in for Alibaba public DNS (pdns, not served): there is no DNS-over-HTTP service here, so
 * no host resolves through it (getIPV4ByHost answers null) and callers keep the system resolver.
 * The settings are accepted and have no effect.
 */
package com.alibaba.pdns;

import android.content.Context;

public class DNSResolver {
    private static final DNSResolver INSTANCE = new DNSResolver();

    public static void Init(Context context, String accountId) {
    }

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public static void setEnableShort(boolean enable) {
    }

    public static void setEnableIPv6(boolean enable) {
    }

    public static void setEnableCache(boolean enable) {
    }

    public static void setEnableSpeedTest(boolean enable) {
    }

    public static void setEnableSchedulePrefetch(boolean enable) {
    }

    public static void setMaxTtlCache(int seconds) {
    }

    public static void setSpeedPort(int port) {
    }

    public static void setMaxNegativeCache(int count) {
    }

    public static void setSchemaType(String schema) {
    }

    public void setMaxCacheSize(int size) {
    }

    public void preLoadDomains(String[] domains) {
    }

    public String getIPV4ByHost(String host) {
        return null;
    }
}
