package com.sw.basiclib.analysis.csj_active;

import android.content.Context;

/**
 * Stand-in for the activation report to the ad platform (an ad service): it keeps the channel and
 * app id it is given and reports nothing.
 */
public class CsjActivationAnalysisReportHelper {
    private static String mChannel = "";
    private static String mAppId = "";

    /**
     * Each call replaces both kept values; neither is checked for null or empty.
     */
    public static void init(String channel, String appId) {
        mChannel = channel;
        mAppId = appId;
    }

    public static void reportActivation(Context context) {
    }
}
