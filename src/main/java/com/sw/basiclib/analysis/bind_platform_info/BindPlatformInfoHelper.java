package com.sw.basiclib.analysis.bind_platform_info;

import android.content.Context;

/**
 * Stand-in for binding the signed-in user to the ad platforms' device ids (an ad service):
 * nothing is sent.
 */
public class BindPlatformInfoHelper {

    /**
     * Returns at once; neither argument is kept.
     */
    public static void bindInfo(Context context, String token) {
    }
}
