/*
 * Reads the app's version name, version code, package name and label from PackageManager for the
 * package of MyApplication's context. Each getter queries PackageManager again on every access and
 * caches nothing. Lookup failures are caught and turned into an empty string, or, for versionCode,
 * into the last value read.
 */
package com.sw.chatgpt.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.sw.chatgpt.MyApplication

object VersionUtils {
    /**
     * Reassigned by versionName, packName and versionCode on every access, and each of those
     * getters sets them before reading them.
     */
    private var pm: PackageManager? = null
    private var packageInfo: PackageInfo? = null

    //这个就是apk的版本号
    private var currentVersionCode = 0

    // 获得 versionName
    @JvmStatic
    val versionName: String
        get() {
            pm = MyApplication.getAppContext().packageManager
            try {
                packageInfo = pm?.getPackageInfo(MyApplication.getAppContext().packageName, 0)
                packageInfo?.versionCode
                return packageInfo?.versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""

        }

    // 获得 packageName
    @JvmStatic
    val packName: String
        get() {
            pm = MyApplication.getAppContext().packageManager
            try {
                packageInfo = pm?.getPackageInfo(MyApplication.getAppContext().packageName, 0)
                val packageName = packageInfo?.packageName!!
                return packageName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""

        }

    // 获得 versionCode
    @JvmStatic
    val versionCode: Int
        get() {
            pm = MyApplication.getAppContext().packageManager
            try {
                packageInfo = pm?.getPackageInfo(MyApplication.getAppContext().packageName, 0)
                currentVersionCode = packageInfo?.versionCode!!
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // After a NameNotFoundException this returns the value stored by the last successful
            // read, or 0 if no read has succeeded yet.
            return currentVersionCode

        }

    // 获取 app name
    val appName: String
        get() {
            try {
                val pm = MyApplication.getAppContext().packageManager
                val info = pm.getPackageInfo(MyApplication.getAppContext().packageName, 0)
                // labelRes is 0 when the label is a literal string rather than a resource;
                // getString then throws, the catch-all logs it, and the getter returns an empty
                // string.
                val labelRes = info.applicationInfo!!.labelRes
                return MyApplication.getAppContext().resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }
}
