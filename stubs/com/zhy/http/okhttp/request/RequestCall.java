/*
 * Stand-in for okhttputils (not served): runs one request on OkHttp's dispatcher; onBefore,
 * inProgress, onResponse/onError and onAfter reach the callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every callback here gets id 0, and only a 2xx reply counts as success; okhttputils passes the id
 * set on the builder and lets the callback's validateReponse decide.
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(Callback<T> callback) {
        final int id = 0;
        OkHttpUtils.runOnMain(() -> callback.onBefore(request, id));
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response code is: " + r.code());
                    }
                    T result = callback.parseNetworkResponse(r, id);
                    OkHttpUtils.runOnMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    deliverError(callback, call, e, id);
                }
            }
        });
    }

    private static <T> void deliverError(Callback<T> callback, Call call, Exception e, int id) {
        OkHttpUtils.runOnMain(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
