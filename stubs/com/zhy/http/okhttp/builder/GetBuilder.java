/* Stand-in for okhttputils (not served): GET with query parameters. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    private Map<String, String> params;

    public GetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return new RequestCall(request.url(httpUrl.build()).get().build());
    }
}
