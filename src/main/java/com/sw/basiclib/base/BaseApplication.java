package com.sw.basiclib.base;

import android.app.Application;

/**
 * Application base: getInstance returns the running application once onCreate has started.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * Null until onCreate has run, e.g. inside a ContentProvider's onCreate, which runs earlier.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
