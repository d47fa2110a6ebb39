/* Stand-in for the 7moor customer-service SDK (not served): the chat screen is not available; starting a chat logs that and shows nothing. */
package com.m7.imkfsdk;

import android.util.Log;

import com.moor.imkf.listener.IMoorImageLoader;

public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(IMoorImageLoader imageLoader) {
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Log.w("KfStartHelper", "customer-service chat not available for " + userId);
    }
}
