package com.sw.basiclib.analysis.ks_event;

import android.content.Context;

/**
 * Stand-in for the Kuaishou conversion reports (an ad service): it keeps the app id and reports
 * nothing.
 */
public class KsEventReportHelper {
    private static String mAppId = "";

    /**
     * A later call replaces the app id kept before.
     */
    public static void initParams(String appId) {
        mAppId = appId;
    }

    /**
     * Returns at once; the context and event are not kept.
     */
    public static void apiReport(Context context, KsEventEnum event) {
    }
}
