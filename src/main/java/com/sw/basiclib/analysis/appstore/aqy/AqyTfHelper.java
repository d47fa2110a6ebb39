/*
 * Reports device identifiers to the bind endpoint once, for builds whose channel contains "aqy".
 * init() must run first to set the channel flag. bindAqy() then gathers whichever of IMEI status,
 * OAID and WebView user agent are non-empty and posts them as JSON through reportBindAqy, which
 * retries on failure. The token header comes from the static mToken that updateToken sets, and it
 * is read at each send. A result code of 1 persists the bound state through SpAqyTf, so later
 * bindAqy calls do nothing.
 */
package com.sw.basiclib.analysis.appstore.aqy;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.lanrotro.log.KLog;
import com.lanrotro.umeng.OaidHelper;
import com.sw.basiclib.analysis.appstore.AppStoreTfBean;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class AqyTfHelper {
    private static String URL_BIND_AQY = BaseHttpConfig.MINI_APP_URL + "app/bindAqy";
    private static String mToken = "";// 用户标识
    private static boolean mIsAqy = false;// 爱奇艺客户端包

    /**
     * Recomputes the flag on each call; a null or empty channel, or one without "aqy", leaves
     * bindAqy inert.
     */
    public static void init() {
        String channel = ChannelHelper.getChannel();
        if (!TextUtils.isEmpty(channel) && channel.contains("aqy")) {
            mIsAqy = true;
        } else {
            mIsAqy = false;
        }
    }

    /**
     * 绑定爱奇艺客户端包用户
     */
    public static void bindAqy(Context context) {
        // Skips when already bound or when the flag is false; missing identifiers are simply left
        // out, so an empty JSON object can still be sent.
        if (!SpAqyTf.isBind() && mIsAqy) {
            Map<String, String> map = new HashMap<>();
            try {
                String imieStatus = UuidHelper.getIMIEStatus(context);
                if (!TextUtils.isEmpty(imieStatus)) {
                    map.put("imei", imieStatus);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String oaid = OaidHelper.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                map.put("oaid", oaid);
            }

            String ua = getUserAgent(context);
            if (!TextUtils.isEmpty(ua)) {
                map.put("ua", ua);
            }

            // A retry of 1 allows two attempts: a failure at 1 recurses with 0, which sends again,
            // and a second failure reaches -1 and stops.
            reportBindAqy(URL_BIND_AQY, map, 1);
        }
    }

    private static void reportBindAqy(String url, Map<String, String> map, int retry) {
        if (retry < 0) {
            return;
        }

        OkHttpUtils.postString()
                .url(url)
                .content(new Gson().toJson(map))
                .addHeader("token", mToken)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<Result<AppStoreTfBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e("dev==fuck==" + e.getMessage());
                        reportBindAqy(url, map, retry - 1);
                    }

                    @Override
                    public void onResponse(Result<AppStoreTfBean> response, int i) {
                        KLog.e("dev==fuck==" + response);
                        // Code 1 marks the bind done, -1 spends a retry, and any other code or a
                        // null response ends with neither a save nor a retry.
                        if (response != null && response.getResultCode() == 1) {
                            SpAqyTf.saveBind();
                        } else if (response != null && response.getResultCode() == -1) {
                            reportBindAqy(url, map, retry - 1);
                        }
                    }
                });
    }

    public static void updateToken(String token) {
        mToken = token;
    }

    /**
     * Builds a throwaway WebView only to read its default user agent; any exception is printed and
     * "" is returned, which bindAqy treats as absent.
     */
    private static String getUserAgent(Context context) {
        String ua = "";
        try {
            ua = new WebView(context).getSettings().getUserAgentString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ua;
    }

}
