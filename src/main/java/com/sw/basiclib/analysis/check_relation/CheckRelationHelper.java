/*
 * Asks the server whether an app-store install belongs to a related channel and reports the answer
 * through CheckRelationListener. checkRelation either answers true at once, when the build is not
 * an app-store one or a relation has already been saved, or collects device identifiers plus app
 * id, channel and version code and hands them to report. report posts them as JSON with no retry.
 * On result code 1 it stores the relation flag, channel and child channel in SpCheckRelation
 * before calling the listener, so the listener can already read them. Each call reaches the
 * listener at most once, and a null listener is allowed.
 */
package com.sw.basiclib.analysis.check_relation;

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
import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.AppStoreHelper;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 商店检测是否是关联渠道用户
 */
public class CheckRelationHelper {
    private static String URL = BaseHttpConfig.MINI_APP_URL + "app/checkRelationNew";

    /**
     * 商店用户判断是否命中关联渠道包的用户
     */
    public static void checkRelation(Context context, String appId, CheckRelationListener checkRelationListener) {
        // Only a saved true stops the request; this class never saves false, so a negative answer
        // is asked again on the next call.
        if (AppStoreHelper.isAppStore() && !SpCheckRelation.openA()) {
            // Values are Object so the version code can go in as whatever
            // AppInfoUtils.getVersionCode returns, without conversion to a string.
            Map<String, Object> map = new HashMap<>();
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

            try {
                String macAddress = UuidHelper.getMacAddress(context);
                if (!TextUtils.isEmpty(macAddress)) {
                    map.put("mac", macAddress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String androidId = UuidHelper.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                map.put("androidId", androidId);
            }

            String ua = getUserAgent(context);
            if (!TextUtils.isEmpty(ua)) {
                map.put("ua", ua);
            }

            // 应用id
            map.put("appId", appId);
            // 渠道包
            map.put("channel", ChannelHelper.getChannel(context));
            // 当前应用版本号
            map.put("appVersion", AppInfoUtils.getVersionCode(context));

            // By this point appId, channel and appVersion are in the map unconditionally, unlike
            // the optional identifiers above, which are added only when non-empty.
            KLog.e("dev==fuck==" + map.toString());
            report(map, checkRelationListener);
        } else {
            if (checkRelationListener != null) {
                // The listener is told true synchronously, before checkRelation returns and
                // without any network call.
                checkRelationListener.onListen(true);
            }
        }
    }

    private static void report(Map<String, Object> map, CheckRelationListener checkRelationListener) {
        OkHttpUtils.postString()
                .url(URL)
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<Result<AppStoreTfBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e("dev==fuck==" + e.getMessage());
                        if (checkRelationListener != null) {
                            checkRelationListener.onListen(false);
                        }
                    }

                    @Override
                    public void onResponse(Result<AppStoreTfBean> response, int i) {
                        KLog.e("dev==fuck==" + response);
                        // Channel values are saved before the listener fires; any code other than
                        // 1, a null response, or a transport error gives false.
                        if (response != null && response.getResultCode() == 1) {
                            SpCheckRelation.saveRelation(true);
                            SpCheckRelation.saveChannel(response.getResultBody().getChannel());
                            SpCheckRelation.saveChildChannel(response.getResultBody().getChildChannel());
                            if (checkRelationListener != null) {
                                checkRelationListener.onListen(true);
                            }
                        } else {
                            if (checkRelationListener != null) {
                                checkRelationListener.onListen(false);
                            }
                        }
                    }
                });
    }

    /**
     * Same approach as the bind helper: a new WebView supplies the default user agent, and a
     * failure yields "" so the field is omitted.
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

    public interface CheckRelationListener {
        void onListen(boolean check);
    }
}
