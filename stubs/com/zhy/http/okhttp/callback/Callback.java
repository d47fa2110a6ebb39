/* Stand-in for okhttputils (not served): the callback contract of RequestCall.execute. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** Download progress, 0..1 of total bytes; called on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Runs on a worker thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
