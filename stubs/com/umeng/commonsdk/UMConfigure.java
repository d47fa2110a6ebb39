/*
 * Stand-in for Umeng common (served as com.umeng.umsdk:common, but its classes fail JVM bytecode
 * verification, so they can't load): there is no device OAID here; the answer, posted to the main
 * thread, is empty.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
