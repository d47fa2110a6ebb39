/*
 * Collects device identifiers into request parameter maps and forwards guest-name creation to
 * DeviceUtils.
 */
package com.sw.chatgpt.util

import android.content.Context
import com.lanrotro.umeng.OaidHelper
import com.sw.basiclib.utils.UuidHelper

object CommonUtil {

    /**
     * 把设备标识（imei、oaid、mac、androidId，取得到的）放进请求参数
     */
    fun getDeviceCode(context: Context, map: MutableMap<String, in Any>) {
        // Each key is written only when its value is non-empty, so any entry the caller already
        // had under that key stays when a lookup gives nothing.
        val imei = UuidHelper.getIMIEStatus(context)
        if (!imei.isNullOrEmpty()) map["imei"] = imei
        val oaid = OaidHelper.getOaid(context)
        if (!oaid.isNullOrEmpty()) map["oaid"] = oaid
        val mac = UuidHelper.getMacAddress(context)
        if (!mac.isNullOrEmpty()) map["mac"] = mac
        val androidId = UuidHelper.getAndroidId(context)
        if (!androidId.isNullOrEmpty()) map["androidId"] = androidId
    }

    /**
     * Delegates to DeviceUtils.genUid for a random guest name.
     */
    fun genUid(): String = DeviceUtils.genUid()
}
