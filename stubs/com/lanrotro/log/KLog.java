/* Stand-in for the maker's com.lanrotro.log library (not served): KLog over android.util.Log. */
package com.lanrotro.log;

import android.util.Log;

public class KLog {
    private static boolean enabled;
    private static String tag = "KLog";

    public static void init(boolean showLog, String logTag) {
        enabled = showLog;
        tag = logTag;
    }

    public static void e(Object msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }
}
