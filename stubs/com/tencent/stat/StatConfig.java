/* Stand-in for Tencent MTA analytics (not served): analytics report nothing here. */
package com.tencent.stat;

import android.content.Context;

public class StatConfig {
    public static void setCustomUserId(Context context, String userId) {
    }
}
