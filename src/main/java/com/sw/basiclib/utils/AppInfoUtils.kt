/*
 * Every getter takes a nullable Context but asserts it with !!, so a null argument throws
 * NullPointerException.
 */
package com.sw.basiclib.utils

import android.content.Context

/**
 * Name, package and version of the running app, read from the package manager.
 */
object AppInfoUtils {

    @JvmStatic
    fun getAppName(context: Context?): String {
        val applicationInfo = context!!.applicationInfo
        return applicationInfo.loadLabel(context.packageManager).toString()
    }

    @JvmStatic
    fun getPackageName(context: Context?): String {
        return context!!.packageName
    }

    @JvmStatic
    fun getVersionName(context: Context?): String {
        // A missing versionName becomes an empty string.
        return context!!.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context?): Int {
        // Reads the deprecated int versionCode, hence the suppression above.
        return context!!.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}
