package com.sw.chatgpt.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.ChannelHelper;

import java.util.List;

public class MarketUtil {

    /**
     * Store packages are compared against lowercased resolved package names, so they must stay
     * lowercase to ever match.
     */
    public  static final String MARKET_PKG_NAME_BAIDU="com.baidu.appsearch";
    public   static final  String MARKET_PKG_NAME_HUAWEI="com.huawei.appmarket";
    public   static final  String MARKET_PKG_NAME_OPPO="com.oppo.market";
    public   static final  String MARKET_PKG_NAME_OPPO2="com.heytap.market"; // oppo应用商店修改后的包名
    public   static final  String MARKET_PKG_NAME_360="com.qihoo.appstore";
    public   static final  String MARKET_PKG_NAME_VIVO="com.bbk.appstore";
    public   static final  String MARKET_PKG_NAME_MI="com.xiaomi.market";
    public   static final  String MARKET_PKG_NAME_ANZHI="cn.goapk.market";
    public   static final  String MARKET_PKG_NAME_LIQU="com.liqucn.android";
    public   static final  String MARKET_PKG_NAME_SOUGOU="com.sougou.androidtool";
    public   static final  String MARKET_PKG_NAME_MEIZU="com.meizu.mstore";
    /**
     * Used for any channel the index switch does not list, since index then stays -1 and falls to
     * the default case.
     */
    public   static final  String MARKET_PKG_NAME_YINGYONGBAO="com.tencent.android.qqdownloader";


    /**
     * 打开市场
     *
     * @param context
     */
    public void goToMarket(Context context) {
        try {

            // The URI names this app's own package, so the store opens its details page for this
            // app.
            Uri uri = Uri.parse("market://details?id=" + AppInfoUtils.getPackageName(context));
            // This intent is used only for the query; each launch builds a fresh intent with the
            // same URI and flag plus an explicit component.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The channel name read here decides which store's handler is accepted.
            String channel = ChannelHelper.getChannel();
            // Flags 0 lists every activity that can view the market URI; on a device with no store
            // the list is empty and the method does nothing.
            List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
            int index = -1;
            // A null channel makes this string switch throw a NullPointerException, which the
            // catch below absorbs, so nothing is opened.
            switch (channel) {
                case "baidu":
                    index = 0;
                    break;
                case "huawei":
                    index = 1;
                    break;
                case "oppo":
                    index = 2;
                    break;
                case "qihu360":
                    index = 3;
                    break;
                case "vivo":
                    index = 4;
                    break;
                case "xiaomi":
                    index = 5;
                    break;
                case "anzi":
                    index = 6;
                    break;
                case "liqu":
                    index = 7;
                    break;
                case "sougou":
                    index = 8;
                    break;
                case "meizu":
                    index = 9;
                    break;

            }
            String pkg = "";
            // Example: channel "xiaomi" gives index 5 and MARKET_PKG_NAME_MI, while an unlisted
            // channel gives the default.
            switch (index) {
                case 0:
                    pkg = MARKET_PKG_NAME_BAIDU;
                    break;
                case 1:
                    pkg = MARKET_PKG_NAME_HUAWEI;
                    break;
                case 2:
                    pkg = MARKET_PKG_NAME_OPPO;
                    break;
                case 3:
                    pkg = MARKET_PKG_NAME_360;
                    break;
                case 4:
                    pkg = MARKET_PKG_NAME_VIVO;
                    break;
                case 5:
                    pkg = MARKET_PKG_NAME_MI;
                    break;
                case 6:
                    pkg = MARKET_PKG_NAME_ANZHI;
                    break;
                case 7:
                    pkg = MARKET_PKG_NAME_LIQU;
                    break;
                case 8:
                    pkg = MARKET_PKG_NAME_SOUGOU;
                    break;
                case 9:
                    pkg = MARKET_PKG_NAME_MEIZU;
                    break;
                default:
                    pkg = MARKET_PKG_NAME_YINGYONGBAO;
                    break;
            }
            if (TextUtils.isEmpty(pkg)) {
                pkg = MARKET_PKG_NAME_YINGYONGBAO;
            }
            if (infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    ResolveInfo info = infos.get(i);
                    String pkgName = info.activityInfo.packageName;
                    // For the oppo channel pkg is ignored, and either MARKET_PKG_NAME_OPPO or
                    // MARKET_PKG_NAME_OPPO2 is accepted, whichever the handler list reaches first.
                    if (channel.equals("oppo")) { //oppo 应用商店名称已经改了
                        if (pkgName.toLowerCase().equals(MARKET_PKG_NAME_OPPO)) {
                            Intent openMarketIntent = new Intent(Intent.ACTION_VIEW, uri);
                            openMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Setting the component makes the intent explicit, so the chosen store
                            // opens directly instead of the system showing a chooser.
                            openMarketIntent.setComponent(new ComponentName(pkgName, info.activityInfo.name));
                            context.startActivity(openMarketIntent);
                            // break stops the loop after the first matching handler, so at most
                            // one store activity is started.
                            break;
                        } else if (pkgName.toLowerCase().equals(MARKET_PKG_NAME_OPPO2)) {
                            Intent openMarketIntent = new Intent(Intent.ACTION_VIEW, uri);
                            openMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            openMarketIntent.setComponent(new ComponentName(pkgName, info.activityInfo.name));
                            context.startActivity(openMarketIntent);
                            break;
                        }
                    } else {

                        // If no handler belongs to the channel's store, the loop ends without
                        // starting anything and the user gets no feedback.
                        if (pkgName.toLowerCase().equals(pkg)) {
                            Intent openMarketIntent = new Intent(Intent.ACTION_VIEW, uri);
                            openMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            openMarketIntent.setComponent(new ComponentName(pkgName, info.activityInfo.name));
                            context.startActivity(openMarketIntent);
                            break;
                        }
                    }

                }
            }


        } catch (Exception e) {
            // Any failure, including startActivity failing, is only printed, and the method
            // returns normally.
            e.printStackTrace();
        }
    }

    /**
     * 检查有没有安装市场
     *
     * @param context
     */
    public static boolean goToCheckMarket(Context context) {
        // Mirrors goToMarket's lookup, but returns true as soon as a handler from the channel's
        // store is found instead of launching it.
        try {
            Uri uri = Uri.parse("market://details?id=" + AppInfoUtils.getPackageName(context));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String channel = ChannelHelper.getChannel();
            List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
            int index = -1;
            // Uses the same channel names and index values as goToMarket; changing one table
            // without the other makes the two methods disagree.
            switch (channel) {
                case "baidu":
                    index = 0;
                    break;
                case "huawei":
                    index = 1;
                    break;
                case "oppo":
                    index = 2;
                    break;
                case "qihu360":
                    index = 3;
                    break;
                case "vivo":
                    index = 4;
                    break;
                case "xiaomi":
                    index = 5;
                    break;
                case "anzi":
                    index = 6;
                    break;
                case "liqu":
                    index = 7;
                    break;
                case "sougou":
                    index = 8;
                    break;
                case "meizu":
                    index = 9;
                    break;

            }
            String pkg = "";
            switch (index) {
                case 0:
                    pkg = MARKET_PKG_NAME_BAIDU;
                    break;
                case 1:
                    pkg = MARKET_PKG_NAME_HUAWEI;
                    break;
                case 2:
                    pkg = MARKET_PKG_NAME_OPPO;
                    break;
                case 3:
                    pkg = MARKET_PKG_NAME_360;
                    break;
                case 4:
                    pkg = MARKET_PKG_NAME_VIVO;
                    break;
                case 5:
                    pkg = MARKET_PKG_NAME_MI;
                    break;
                case 6:
                    pkg = MARKET_PKG_NAME_ANZHI;
                    break;
                case 7:
                    pkg = MARKET_PKG_NAME_LIQU;
                    break;
                case 8:
                    pkg = MARKET_PKG_NAME_SOUGOU;
                    break;
                case 9:
                    pkg = MARKET_PKG_NAME_MEIZU;
                    break;
                default:
                    pkg = MARKET_PKG_NAME_YINGYONGBAO;
                    break;
            }
            if (TextUtils.isEmpty(pkg)) {
                pkg = MARKET_PKG_NAME_YINGYONGBAO;
            }
            if (infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    ResolveInfo info = infos.get(i);
                    String pkgName = info.activityInfo.packageName;
                    if (channel.equals("oppo")) { //oppo 应用商店名称已经改了
                        // Either oppo package counts as installed for the oppo channel.
                        if (pkgName.toLowerCase().equals(MARKET_PKG_NAME_OPPO) || pkgName.toLowerCase().equals(MARKET_PKG_NAME_OPPO2)) {
                            return true;
                        }
                    } else {

                        // Uses the same lowercase comparison as goToMarket, so the check and the
                        // launch agree on which handler counts.
                        if (pkgName.toLowerCase().equals(pkg)) {
                            return true;
                        }
                    }

                }
            }

            // Reached when the list is empty or no handler matches the channel's store.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as a null channel in the switch, so failures
        // report that no store is present.
        return false;
    }
}
