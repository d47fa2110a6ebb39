package com.sw.basiclib.analysis.appstore;

import android.content.Context;

/**
 * Stand-in for the app-store attribution reports (an ad service): it keeps the app id and the
 * user token it is given and reports nothing.
 */
public class AppStoreTfHelper {
    private static String mAppId = "";
    private static String mToken = "";

    /**
     * A later call replaces the app id kept before.
     */
    public static void init(String appId) {
        mAppId = appId;
    }

    /**
     * A later call replaces the token kept before.
     */
    public static void updateToken(String token) {
        mToken = token;
    }

    public static void bindPlatform(Context context) {
    }

    public static void reportRetainedNextDay(Context context) {
    }
}
