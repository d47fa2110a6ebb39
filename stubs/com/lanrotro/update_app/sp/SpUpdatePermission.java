/*
 * Stand-in for the maker's com.lanrotro.update_app library (not served): remembers that the
 * storage permission prompt has been shown, so the update download does not ask again.
 */
package com.lanrotro.update_app.sp;

import android.content.Context;

import com.lanrotro.update_app.UpdateApi;

public class SpUpdatePermission {
    private static final String SHOW_PERMISSION_STORAGE = "SHOW_PERMISSION_STORAGE";

    public static void saveShowPermissionStorage() {
        UpdateApi.getApplication().getSharedPreferences("update_app", Context.MODE_PRIVATE)
                .edit().putBoolean(SHOW_PERMISSION_STORAGE, true).apply();
    }
}
