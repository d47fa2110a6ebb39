package com.sw.basiclib.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One SharedPreferences file for the app's small settings. get returns the stored value in the
 * type of the default, or the default when the key is absent.
 */
object SPUtils {
    private const val FILE_NAME = "share_data"

    /**
     * Set only by initContext, so any put, get or remove before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sp: SharedPreferences

    @JvmStatic
    fun initContext(context: Context) {
        // Takes the application context so the stored preferences never keep an Activity alive.
        sp = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Strings, ints, longs, floats and booleans keep their type; anything else is saved as its
     * toString; null removes the key.
     */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but a get right after already sees the new value
        // in memory.
        editor.apply()
    }

    @JvmStatic
    operator fun get(key: String, defaultValue: Any): Any? {
        // The default's type picks the getter, so a key saved as Long needs 0L, not 0, or the
        // getter throws ClassCastException. Any other default type returns null, and a value saved
        // through toString reads back only with a String default.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            else -> null
        }
    }

    @JvmStatic
    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
