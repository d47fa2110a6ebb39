/*
 * Stand-in for Tencent MMKV (served, but its native library can't load on the JVM):
 * each MMKV id is a SharedPreferences file of the application.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV mmkvWithID(String id) {
        // Values go to a SharedPreferences file, not to MMKV's own files under the directory that
        // initialize returns.
        return new MMKV(context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
