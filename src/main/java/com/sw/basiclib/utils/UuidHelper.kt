package com.sw.basiclib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.NetworkInterface

/**
 * Device identifiers sent with attribution and login requests. The IMEI needs the phone-state
 * permission and throws without it; callers catch that.
 */
object UuidHelper {

    @SuppressLint("MissingPermission", "HardwareIds")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getIMIEStatus(context: Context): String? {
        // The lint checks are suppressed here because the missing-permission case is left to the
        // callers' catch.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.deviceId
    }

    /**
     * MAC of wlan0 as "aa:bb:cc:dd:ee:ff", or "" when there is none.
     */
    @JvmStatic
    fun getMacAddress(context: Context): String {
        // Both a missing interface and a missing hardware address end in "", so callers never see
        // null.
        val wlan = NetworkInterface.getByName("wlan0") ?: return ""
        val mac = wlan.hardwareAddress ?: return ""
        // %02x on a Byte uses its unsigned value, so the byte -1 prints as "ff" and 10 prints as
        // "0a".
        return mac.joinToString(":") { String.format("%02x", it) }
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String? {
        // Returned as it is, so null passes through to callers.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE
}
