/*
 * Reads this package's channel name from the manifest meta-data key UMENG_CHANNEL and caches it in
 * CHANNEL. When that channel is "qq" or "bytedance", it also reads a sub-channel from one of two
 * SDK readers. The no-argument getters need init to store a Context first, and until then return
 * "android" and "" without any lookup.
 */
package com.sw.basiclib.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import com.bytedance.hume.readapk.HumeSDK
import com.tencent.vasdolly.helper.ChannelReaderUtil

import kotlin.jvm.JvmStatic

object ChannelHelper {
    /**
     * 渠道包获取
     */
    private var CHANNEL = ""
    /**
     * Set only by init; while it is null the no-argument getters return their defaults.
     */
    private var mContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.mContext = context
    }

    @JvmStatic
    fun getChannel(): String {
        return mContext?.let {
            getChannel(mContext!!)
        } ?: "android"
    }

    @JvmStatic
    fun getSubChannel(): String {
        return mContext?.let {
            getSubChannel(mContext!!)
        } ?: ""
    }


    @JvmStatic
    fun getChannel(context: Context): String {

        try {
            if (TextUtils.isEmpty(CHANNEL)) {
                val packageManager = context.packageManager
                val applicationInfo = packageManager.getApplicationInfo(getPackName(context), 128)
                // Runs only while CHANNEL is empty, so once a non-empty value is stored the
                // manifest is not queried again.
                CHANNEL = "${applicationInfo.metaData.getString("UMENG_CHANNEL")}"
            }
            // Storing the fallback also caches it, so later calls skip the lookup.
            if (TextUtils.isEmpty(CHANNEL)) CHANNEL = "android"
        } finally {
        }
        return when {
            CHANNEL.isNotEmpty() -> CHANNEL
            else -> "android"
        }
    }

    /**
     * 子渠道获取
     */
    @JvmStatic
    fun getSubChannel(context: Context): String {

        try {
            if (TextUtils.equals("qq", getChannel(context))) {
                return ChannelReaderUtil.getChannel(context)
            }
            if (TextUtils.equals("bytedance", getChannel(context))) {
                return HumeSDK.getChannel(context)
            }

        } catch (e: Exception) {
        }
        // Any other channel, or an exception from either reader, ends here with an empty
        // sub-channel.
        return ""
    }

    fun getPackName(context: Context): String {
        val manager: PackageManager = context.packageManager
        var name = ""
        try {
            name = manager.getPackageInfo(context.packageName, 0).packageName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }


}
