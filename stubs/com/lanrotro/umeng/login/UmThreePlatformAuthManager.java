/*
 * Stand-in for the maker's com.lanrotro.umeng library (not served): WeChat/QQ/Alipay sign-in.
 * Sign-in is not available here: every attempt reports failure through its listener.
 */
package com.lanrotro.umeng.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.OpenAuthTask;

public class UmThreePlatformAuthManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public UmThreePlatformAuthManager(Activity activity) {
    }

    public void login(int platform, ThreePlatformAuthListener listener) {
        main.post(listener::onAuthError);
    }

    public void auth(String url, String scheme, OpenAuthTask.Callback callback) {
        main.post(() -> callback.onResult(OpenAuthTask.NOT_INSTALLED, "sign-in not available", new Bundle()));
    }

    public void deleteWechatOauth(Activity activity) {
    }

    public void deleteQQOauth(Activity activity) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean isWechatInstall() {
        return false;
    }
}
