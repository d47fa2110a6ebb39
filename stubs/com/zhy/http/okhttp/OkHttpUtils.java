/*
 * Stand-in for hongyang's okhttputils (com.zhy:okhttputils, not served by Maven Central): the
 * members the app calls, doing real requests over OkHttp 4 and delivering callbacks on the main
 * thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
