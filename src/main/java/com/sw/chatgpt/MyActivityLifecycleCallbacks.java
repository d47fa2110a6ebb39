package com.sw.chatgpt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈管理: keeps every created activity until it is destroyed, so exitApp can finish them all.
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds strong references until onActivityDestroyed. The list has no locking, so exitApp
     * belongs on the main thread, where lifecycle callbacks run.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Activity does not override equals, so this removes exactly this instance.
        activities.remove(activity);
    }

    public void exitApp() {
        // Finishes from the top of the stack down; onActivityDestroyed removes each one later.
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Indexing by position holds because finish never calls onActivityDestroyed during
            // this loop.
            activities.get(i).finish();
        }
    }
}
