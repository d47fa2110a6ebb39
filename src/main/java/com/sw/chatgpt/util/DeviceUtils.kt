/*
 * Supplies a device id that persists in SPUtils, and random guest names.
 */
package com.sw.chatgpt.util

import android.content.Context
import com.sw.basiclib.utils.SPUtils
import java.util.UUID
import kotlin.random.Random

object DeviceUtils {

    private const val DEVICE_ID = "device_id"

    /**
     * 设备标识：首次取用时生成并保存，之后不变（游客登录用它作账号）
     */
    @JvmStatic
    fun getDeviceId(context: Context): String {
        // An empty stored value counts as missing; in that case the id is created as a random UUID
        // with its hyphens removed, which gives 32 hex characters.
        var id = SPUtils.get(DEVICE_ID, "") as String
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "")
            SPUtils.put(DEVICE_ID, id)
        }
        return id
    }

    /**
     * 随机的游客昵称
     */
    @JvmStatic
    fun genUid(): String = "用户" + Random.nextInt(10000000, 100000000)
}
