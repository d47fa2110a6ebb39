package com.sw.basiclib.analysis.appstore.aqy;

import com.sw.basiclib.utils.MmkvHelper;

/**
 * Whether the channel-package user has been bound once.
 */
public class SpAqyTf {
    private static final String AQY_BIND = "AQY_BIND";

    public static void saveBind() {
        // Written only as true and never cleared here; isBind gives false until then.
        MmkvHelper.getMmkv().encode(AQY_BIND, true);
    }

    public static boolean isBind() {
        return MmkvHelper.getMmkv().decodeBool(AQY_BIND, false);
    }
}
