/*
 * Stand-in for the maker's com.lanrotro.update_app library (not served): keeps the application
 * for the library's own preferences.
 */
package com.lanrotro.update_app;

import android.app.Application;

public class UpdateApi {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
