/* Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library): SDK start-up with the app id. */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
