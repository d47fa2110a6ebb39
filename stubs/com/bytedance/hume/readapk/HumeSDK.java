/*
 * Stand-in for ByteDance's Hume channel SDK (not served by Maven Central): it reads a channel
 * written into the APK signing block; an app run here carries none, so the channel is empty.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
