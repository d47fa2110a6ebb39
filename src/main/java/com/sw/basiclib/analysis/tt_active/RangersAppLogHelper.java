package com.sw.basiclib.analysis.tt_active;

import android.content.Context;

/**
 * Stand-in for the ByteDance AppLog (Rangers) activation SDK (an ad service): init keeps the app
 * id and starts nothing.
 */
public class RangersAppLogHelper {
    private static RangersAppLogHelper instance;
    private String mAppId = "";

    /**
     * Synchronized so threads racing on first use all get the same instance.
     */
    public static synchronized RangersAppLogHelper getInstance() {
        if (instance == null) {
            instance = new RangersAppLogHelper();
        }
        return instance;
    }

    /**
     * Not synchronized; the last call's app id is the one kept.
     */
    public void init(Context context, String appId) {
        mAppId = appId;
    }
}
