/* Stand-in for the maker's com.lanrotro.toast library (not served): shows real Android toasts. */
package com.lanrotro.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Application app;
    private static Object style;
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        app = application;
    }

    public static void setStyle(Object toastStyle) {
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        show(text, false);
    }

    public static void showAtCenter(CharSequence text) {
        show(text, true);
    }

    public static void showAlert(CharSequence text) {
        show(text, true);
    }

    private static void show(CharSequence text, boolean center) {
        if (app == null || TextUtils.isEmpty(text)) return;
        main.post(() -> {
            Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            if (center) toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
