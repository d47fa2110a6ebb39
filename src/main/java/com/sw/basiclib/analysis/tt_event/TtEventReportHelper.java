/*
 * Posts a one-off event report for installs on a matching channel. apiReport gathers the device
 * identifiers it can read, plus fixed fields, into a map. report then encrypts the map's JSON and
 * posts it, retrying once on failure. Call initParams first, or appId is sent empty.
 * SpTtEventReport records sent events, and apiReport checks that record before it builds anything.
 */
package com.sw.basiclib.analysis.tt_event;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanrotro.log.KLog;
import com.lanrotro.umeng.OaidHelper;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;
import com.sw.basiclib.entity.DataResult;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.MD5;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class TtEventReportHelper {

    private static String URL = BaseHttpConfig.BASE_URL + "behaviors_tf/jl_v2/activate";

    /**
     * Stays empty until initParams sets it.
     */
    private static String mAppId = "";

    public static void initParams(String appId) {
        mAppId = appId;
    }

    public static void apiReport(Context context, TtEventEnum tee) {
        String channel = ChannelHelper.getChannel(context);
        // Reports go out only when the channel name is non-empty and contains the required marker
        // substring.
        if (TextUtils.isEmpty(channel) || !channel.contains("bytedance")) {
            return;
        }
        // The sent-record key is the event type number turned into a string.
        if (SpTtEventReport.isReport(String.valueOf(tee.eventType()))) {
            return;
        }
        Map map = new HashMap();
        // Each identifier is read in its own try block, so one failing lookup does not drop the
        // others. Empty values are left out of the map rather than sent blank.
        try {
            String IMIE = UuidHelper.getIMIEStatus(context);
            if (!TextUtils.isEmpty(IMIE)) {
                // Only the IMEI is hashed with MD5; the other identifiers are sent exactly as
                // read.
                map.put("imei", MD5.getMd5(IMIE));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String oaid = OaidHelper.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                map.put("oaid", oaid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String mac = UuidHelper.getMacAddress(context);
            if (!TextUtils.isEmpty(mac)) {
                map.put("mac", mac);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String androidId = UuidHelper.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                map.put("androidId", androidId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("type", tee.eventType());
        map.put("channel", ChannelHelper.getChannel());
        String subChannel = ChannelHelper.getSubChannel();
        if (!TextUtils.isEmpty(subChannel)) {
            map.put("childChannel", subChannel);
        }
        map.put("appId", mAppId);
        map.put("count", 0);
        map.put("cpm", 0);
        map.put("score", "0");
        map.put("active", "0");
        map.put("deviceId", "");
        map.put("ltv", 0);
        map.put("uid", "");
        map.put("regTime", "");
        KLog.e("apiReport" + map);
        report(map, tee, 1);
    }


    /**
     * Each failure calls this again with retry minus one, and a negative count stops it. Starting
     * from 1, the call with 1 fails, the call with 0 fails and the call with -1 returns, so there
     * are two requests at most.
     */
    private static void report(Map map, TtEventEnum ttEventEnum, int retry) {
        if (retry < 0) {
            return;
        }
        OkHttpUtils.postString()
                .url(URL)
                .content(CryptoOffsiteUtils.getTfInstance().encrypt(new Gson().toJson(map)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<DataResult>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e("devlog==apiReport==" + e.getMessage());
                        report(map, ttEventEnum, retry - 1);
                    }

                    @Override
                    public void onResponse(DataResult response, int id) {
                        // Only a code 0 response for RetainedNextDay is saved as sent. Other event
                        // types therefore pass the isReport check and are posted again on later
                        // calls.
                        if (response != null && response.getCode() == 0 && ttEventEnum == TtEventEnum.RetainedNextDay) {
                            SpTtEventReport.saveReport(String.valueOf(ttEventEnum.eventType()));
                        }
                        KLog.e("devlog==apiReport==" + response);
                    }
                });
    }


}
