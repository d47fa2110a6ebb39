/*
 * Stand-in for Tencent VasDolly's channel reader (not served by Maven Central): it reads a channel
 * written into the APK signing block; an app run here carries none, so the channel is empty.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return "";
    }
}
