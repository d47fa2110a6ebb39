/*
 * Stand-in for Umeng APM crash reporting (served as com.umeng.umsdk:apm, but it needs Umeng common,
 * whose classes fail JVM bytecode verification, and native libraries): a custom crash log goes to
 * the Android log.
 */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
        Log.e("UMCrash", type, e);
    }
}
